/*
 * Supplies purchase and subscription test wiring over Firebase Auth and Firestore under
 * Robolectric. PaymentsTestEnv signs the shared Auth instance out and builds user and auth
 * repositories plus a name-recording tracker. SubscriptionTestEnv extends it with remote config, a
 * trial access store and a subscription repository whose JSON file is shared by the repository,
 * its Firestore sync and a single DataStore over it. permission builds purchase SDK Permission
 * values with a 30-day expiry. Both env classes are open so that test classes, such as the
 * subscription sync test, inherit their fields.
 */
package payments.testing

import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.advertising.AdvertisingIdFetcher
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsListener
import app.auth3.AuthRepository
import app.config2.AppBuildConfig
import app.firestore.FirestoreDataSource
import app.session.UserRepository
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import analytics.RemoteConfigAnalyticsHandler
import androidx.datastore.core.DataStoreFactory
import app.account.session.FirestoreSubscriptionSync
import app.alarms.sync.SettingsSerializer
import app.analytics.SubscriptionAnalyticsHandler
import app.auth3.SubscriptionRepository
import app.billing.mapping.MapPermissionAndSkuToSubscriptionName
import app.billing.mapping.MappingFunction
import app.billing.mapping.PaddleCancelUriMapper
import app.billing.mapping.PurchaseMapper
import app.billing.mapping.SkuMapper
import app.billing2.EvvetiaPurchases
import app.billing2.cache.SkuCache
import app.remoteconfig.FeatureFlagRepository
import app.remoteconfig.RemoteConfigRepository
import app.trialaccess.TrialAccessStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import defaults.MapRemoteConfigVariableToDefaultValue
import io.evvetia.androidsdk.model.AccountableSku
import io.evvetia.androidsdk.model.Entitlement
import io.evvetia.androidsdk.model.Permission
import io.evvetia.androidsdk.model.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog


/** A DataStore of [T] or of preferences in a fresh temporary directory. */
fun newPreferences(): DataStore<Preferences> {
    // Each call gets its own directory, so no two stores ever open one file.
    val dir = Files.createTempDirectory("payments-store").toFile()
    return PreferenceDataStoreFactory.create(produceFile = { File(dir, "store.preferences_pb").also { it.createNewFile() } })
}

/** An analytics tracker that keeps the names of the events it is sent. */
class RecordingTracker : AnalyticsListener {
    /**
     * Public and mutable so tests can read and clear it between steps; writes go through the
     * list's own monitor.
     */
    val names = mutableListOf<String>()

    override fun onEvent(event: AnalyticsEvent) {
        synchronized(names) { names += event.name }
    }

    override fun onEventBlocked(event: AnalyticsEvent) {}
}

/** The account collaborators over the Firebase stand-ins, signed out, with a recording analytics dispatcher. */
open class PaymentsTestEnv {
    val context: Context = RuntimeEnvironment.getApplication()
    val tracker = RecordingTracker()
    val analytics = AnalyticsDispatcher(setOf(tracker))
    /**
     * Signed out at construction, so every env begins with no current user.
     */
    val auth: FirebaseAuth = FirebaseAuth.getInstance().also { it.signOut() }
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    val firestoreDataSource = FirestoreDataSource(firestore)
    val userRepository = UserRepository(AppBuildConfig(), firestoreDataSource, AdvertisingIdFetcher(context), context)
    /**
     * Only the link settings given here are set: the URL, handleCodeInApp true and the Android
     * package.
     */
    val authRepository = AuthRepository(
        auth,
        userRepository,
        ActionCodeSettings.newBuilder().setUrl("https://auth-project.example/sign-in-link").setHandleCodeInApp(true)
            .setAndroidPackageName("com.zalvara.reverihealth", true, null).build(),
        Identity.getSignInClient(context),
        BeginSignInRequest.builder().build(),
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN),
    )

    /** Signs [email] in through an email link (the Auth stand-in logs the link) and returns the uid. */
    fun signIn(email: String): String = runBlocking {
        authRepository.sendSignInLinkToEmail2(email)
        // last throws NoSuchElementException when no link for this email was logged;
        // substringAfter keeps everything after the first ": ".
        val link = ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for $email: ") }.msg.substringAfter(": ")
        authRepository.signInWithEmailLink2(email, link)
        // Each !! throws NullPointerException if sign-in produced no user or no uid.
        authRepository.currentUser()!!.uid!!
    }
}

/** A valid permission for [skuId] from the Play Store, renewing, a trial when [trial], expiring in a month. */
fun permission(skuId: String, trial: Boolean = false, valid: Boolean = true, skus: Boolean = true) = Permission(
    permissionId = "premium",
    entitlement = Entitlement.AutoRenewOn,
    expireDate = System.currentTimeMillis() / 1000 + 30L * 86_400,
    isValid = valid,
    accountableSkus = if (skus) listOf(AccountableSku(skuId, skuId, Store.PlayStore, trial)) else emptyList(),
)

/** [PaymentsTestEnv] with the subscription core over the purchase SDK stand-in. */
open class SubscriptionTestEnv : PaymentsTestEnv() {
    // SupervisorJob keeps one failing child from cancelling the others in the scope.
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val buildConfig = AppBuildConfig()
    // Built over the process-wide FirebaseRemoteConfig instance and shared with the feature flags
    // given to the subscription repository.
    val remoteConfigRepository = RemoteConfigRepository(
        buildConfig,
        appScope,
        RemoteConfigAnalyticsHandler(analytics),
        MapRemoteConfigVariableToDefaultValue(buildConfig),
        FirebaseRemoteConfig.getInstance(),
    )
    // Each env gets its own directory, so subscription files from different envs never collide.
    private val dir = Files.createTempDirectory("payments-subscription").toFile()
    private val storeFile = File(dir, "subscription.json")
    // Trial access keeps its data in a separate preferences store, away from the subscription
    // file.
    val trialAccessStore = TrialAccessStore(newPreferences())
    val evvetia = EvvetiaPurchases(SkuCache(), MappingFunction(12), PaddleCancelUriMapper(buildConfig), analytics)
    // The only DataStore over storeFile. It is handed to both the Firestore sync and the
    // repository, since DataStore allows one active instance per file in a process.
    private val subscriptionStore = DataStoreFactory.create(SettingsSerializer, produceFile = { storeFile })
    // The repository gets storeFile as a File as well as the DataStore over it; the
    // MappingFunction arguments are positional, so their order has to match the constructor's.
    val subscriptionRepository = SubscriptionRepository(
        Dispatchers.IO,
        storeFile,
        evvetia,
        FirestoreSubscriptionSync(userRepository, storeFile, subscriptionStore),
        subscriptionStore,
        userRepository,
        SkuMapper(MappingFunction(4)),
        MappingFunction(0),
        PurchaseMapper(MapPermissionAndSkuToSubscriptionName(MappingFunction(4))),
        MappingFunction(13),
        MappingFunction(2),
        SubscriptionAnalyticsHandler(analytics, MappingFunction(4)),
        MappingFunction(1),
        trialAccessStore,
        FeatureFlagRepository(remoteConfigRepository),
    )
}
