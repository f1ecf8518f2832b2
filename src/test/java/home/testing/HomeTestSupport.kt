/*
 * Sets up the home screen's account and session stack over Firebase, with analytics going to a
 * recording tracker. It also has helpers to sign in and to write session documents straight into
 * Firestore. The session repository combines auth, the Firestore-backed session store and remote
 * config. The usual order is signIn first, then addSession with the returned uid, then reading
 * through sessionRepository. keepCollected returns the collecting Job, and the collection stops
 * when that Job or its scope is cancelled.
 */
package home.testing

import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import analytics.RemoteConfigAnalyticsHandler
import app.advertising.AdvertisingIdFetcher
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsListener
import app.auth3.AuthRepository
import app.auth3.SessionRepository
import app.config2.AppBuildConfig
import app.firestore.FirestoreDataSource
import app.remoteconfig.RemoteConfigProvider
import app.remoteconfig.RemoteConfigRepository
import app.session.UserRepository
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import defaults.MapRemoteConfigVariableToDefaultValue
import java.io.File
import java.time.Duration
import java.nio.file.Files
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog


/** Keeps [flow] collected (as a screen would), so a view model's shared state stays live. */
fun CoroutineScope.keepCollected(flow: Flow<*>) = flow.launchIn(this)

/** A preferences DataStore in a fresh temporary file. */
fun newDataStore(): DataStore<Preferences> {
    // Each call gets its own temporary directory, because DataStore rejects two active instances
    // over the same file.
    val dir = Files.createTempDirectory("home-store").toFile()
    // createNewFile leaves an existing file alone and only creates an empty one when it is
    // missing.
    return PreferenceDataStoreFactory.create(produceFile = { File(dir, "store.preferences_pb").also { it.createNewFile() } })
}

/** An analytics tracker that keeps the names of the events it is sent. */
class RecordingTracker : AnalyticsListener {
    val names = mutableListOf<String>()

    override fun onEvent(event: AnalyticsEvent) {
        // Only names are kept, and the lock guards against events dispatched from other threads.
        synchronized(names) { names += event.name }
    }

    /**
     * Blocked events are not recorded.
     */
    override fun onEventBlocked(event: AnalyticsEvent) {}
}

/** The account and session collaborators over the Firebase stand-ins, signed out at first. */
class HomeTestEnv {
    val context: Context = RuntimeEnvironment.getApplication()
    val tracker = RecordingTracker()
    val analytics = AnalyticsDispatcher(setOf(tracker))
    val buildConfig = AppBuildConfig()
    /**
     * The default instance is shared, so it is signed out here to make each environment start
     * signed out.
     */
    val auth: FirebaseAuth = FirebaseAuth.getInstance().also { it.signOut() }
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * appScope is handed to RemoteConfigRepository, and it is never cancelled by the environment.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val firestoreDataSource = FirestoreDataSource(firestore)
    val userRepository = UserRepository(buildConfig, firestoreDataSource, AdvertisingIdFetcher(context), context)
    val authRepository = AuthRepository(
        auth,
        userRepository,
        ActionCodeSettings.newBuilder().setUrl("https://auth-project.example/sign-in-link").setHandleCodeInApp(true)
            .setAndroidPackageName("com.zalvara.reverihealth", true, null).build(),
        Identity.getSignInClient(context),
        BeginSignInRequest.builder().build(),
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN),
    )
    /**
     * The remote-config analytics handler sends through the same dispatcher, so any events it logs
     * also appear in tracker.names.
     */
    val remoteConfigProvider = RemoteConfigProvider(
        RemoteConfigRepository(
            buildConfig,
            appScope,
            RemoteConfigAnalyticsHandler(analytics),
            MapRemoteConfigVariableToDefaultValue(buildConfig),
            FirebaseRemoteConfig.getInstance(),
        ),
    )
    /**
     * Two classes share the name: app.auth3.SessionRepository wraps app.session.SessionRepository,
     * which reads through the same Firestore data source that addSession writes to.
     */
    val sessionRepository = SessionRepository(authRepository, app.session.SessionRepository(firestoreDataSource), remoteConfigProvider)

    /** Signs [email] in through an email link and returns the user's uid. */
    fun signIn(email: String): String = runBlocking {
        authRepository.sendSignInLinkToEmail2(email)
        val link = ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for $email: ") }.msg.substringAfter(": ")
        authRepository.signInWithEmailLink2(email, link)
        // The !! operators make the test fail immediately if sign-in left no current user or uid.
        authRepository.currentUser()!!.uid!!
    }

    /** Stores a session of [exerciseId] for [uid] that started at [startedAt] and lasted [minutes]. */
    fun addSession(uid: String, exerciseId: String, startedAt: Date, minutes: Long = 10, completed: Boolean = true, postAssessment: Double? = null) =
        runBlocking {
            // document() with no id picks a new one on each call, so repeated calls add sessions
            // instead of overwriting. endedAt is startedAt plus minutes × 60,000 ms, so the
            // default 10 minutes ends 600,000 ms later. await returns only after the write
            // completes, so reads made afterwards can see the session.
            firestore.collection("users").document(uid).collection("sessions").document().set(
                mapOf(
                    "exercise" to mapOf("id" to exerciseId, "title" to exerciseId, "exerciseType" to "Practice"),
                    "completed" to completed,
                    "postAssessment" to postAssessment,
                    "startedAt" to startedAt,
                    "endedAt" to Date(startedAt.time + minutes * 60_000),
                ),
            ).await()
        }
}
