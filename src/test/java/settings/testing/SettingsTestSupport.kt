package settings.testing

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
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog


/** A preferences DataStore in a fresh temporary file. */
fun newDataStore(): DataStore<Preferences> {
    val dir = Files.createTempDirectory("settings-store").toFile()
    // An empty file is an empty store. Made up front, because a read racing the store's first write
    // (the file appears between its open and its existence check) throws FileNotFoundException.
    val file = File(dir, "store.preferences_pb").also { it.createNewFile() }
    return PreferenceDataStoreFactory.create(produceFile = { file })
}

/** An analytics tracker that keeps the names of the events it is sent. */
class RecordingTracker : AnalyticsListener {
    val names = mutableListOf<String>()

    override fun onEvent(event: AnalyticsEvent) {
        synchronized(names) { names += event.name }
    }

    override fun onEventBlocked(event: AnalyticsEvent) {}
}

/** The account collaborators over the Firebase stand-ins, signed out, with a recording analytics dispatcher. */
/** What a sign-out resets, as the app component makes it over [context]. */
fun appUserDataCleaner(context: Context) = app.di.SharedParts.of(
    app.di.DaggerApplicationComponent.builder().applicationContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule(context)).build(),
).userDataCleaner

class SettingsTestEnv {
    val context: Context = RuntimeEnvironment.getApplication()
    val tracker = RecordingTracker()
    val analytics = AnalyticsDispatcher(setOf(tracker))
    val auth: FirebaseAuth = FirebaseAuth.getInstance().also { it.signOut() }
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val authRepository = AuthRepository(
        auth,
        UserRepository(AppBuildConfig(), FirestoreDataSource(firestore), AdvertisingIdFetcher(context), context),
        ActionCodeSettings.newBuilder().setUrl("https://auth-project.example/sign-in-link").setHandleCodeInApp(true)
            .setAndroidPackageName("com.zalvara.reverihealth", true, null).build(),
        Identity.getSignInClient(context),
        BeginSignInRequest.builder().build(),
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN),
    )

    val userDataCleaner by lazy { appUserDataCleaner(context) }

    /** The last sign-in link the Auth stand-in logged for [email]. */
    fun lastLink(email: String): String =
        ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for $email: ") }.msg.substringAfter(": ")

    /** Signs [email] in through an email link and returns the user's uid. */
    fun signIn(email: String): String = runBlocking {
        authRepository.sendSignInLinkToEmail2(email)
        authRepository.signInWithEmailLink2(email, lastLink(email))
        authRepository.currentUser()!!.uid!!
    }
}
