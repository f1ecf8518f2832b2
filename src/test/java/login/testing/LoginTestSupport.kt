/*
 * Builds the login collaborators that tests need over Firebase Auth and Firestore under
 * Robolectric. It gives a preferences store in its own temp directory and an analytics dispatcher
 * whose only listener keeps each event. LoginTestEnv signs the shared Auth instance out when
 * created and wires the auth repository over the user repository. Tests then take SignInHandler
 * and EmailSignInUseCases from the env, which share its store, repository and analytics, and read
 * issued sign-in links back from the Robolectric log.
 */
package login.testing

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.alarms.sync.AppStartStore
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsListener
import app.advertising.AdvertisingIdFetcher
import app.auth.signin2.EmailSignInUseCases
import app.auth3.AuthRepository
import app.config2.AppBuildConfig
import app.firestore.FirestoreDataSource
import app.session.UserRepository
import app.usecase.ObserveIxvoBexStateUseCase
import auth.login.SignInHandler
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.nio.file.Files
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf


/** A preferences store in a fresh temporary file. */
fun newPreferencesStore(): AppStartStore {
    // A new temp directory per call keeps each store's file apart, since DataStore allows only one
    // active instance per file in a process.
    val dir = Files.createTempDirectory("login-store").toFile()
    // The file is created up front, and its preferences_pb extension is the one
    // PreferenceDataStoreFactory requires.
    return AppStartStore(PreferenceDataStoreFactory.create(produceFile = { File(dir, "store.preferences_pb").also { it.createNewFile() } }))
}

/** An analytics tracker that keeps what it is sent. */
class RecordingTracker : AnalyticsListener {
    /**
     * Whole events in arrival order, so tests can check payloads as well as names.
     */
    val events = mutableListOf<AnalyticsEvent>()

    override fun onEvent(event: AnalyticsEvent) {
        events += event
    }

    /**
     * Events reported as blocked are not recorded, so tests see only events passed to onEvent.
     */
    override fun onEventBlocked(event: AnalyticsEvent) {}

    /**
     * Event names in the order they arrived, for compact assertions.
     */
    fun names() = events.map { it.name }
}

/**
 * A dispatcher whose only listener is the given tracker.
 */
fun recordingAnalytics(tracker: RecordingTracker) = AnalyticsDispatcher(setOf(tracker))

/**
 * The login collaborators over the Firebase stand-ins, signed out: the auth repository, the user
 * document repository, the pending-email store and a recording analytics dispatcher.
 * [handleCodeInApp] false makes the Auth stand-in refuse every sign-in link request.
 */
class LoginTestEnv(handleCodeInApp: Boolean = true) {
    val context: Context = RuntimeEnvironment.getApplication()
    val tracker = RecordingTracker()
    val analytics = recordingAnalytics(tracker)
    val store = newPreferencesStore()
    // Signing out the process-wide instance makes each env start with no current user, whatever an
    // earlier test left signed in.
    val auth: FirebaseAuth = FirebaseAuth.getInstance().also { it.signOut() }
    val userRepository = UserRepository(
        AppBuildConfig(),
        FirestoreDataSource(FirebaseFirestore.getInstance()),
        AdvertisingIdFetcher(context),
        context,
    )
    // The action code settings decide the link that Auth issues; of these fields, only
    // handleCodeInApp comes from the env.
    val authRepository = AuthRepository(
        auth,
        userRepository,
        ActionCodeSettings.newBuilder()
            .setUrl("https://auth-project.example/sign-in-link")
            .setHandleCodeInApp(handleCodeInApp)
            .setAndroidPackageName("com.zalvara.reverihealth", true, null)
            .setLinkDomain("app-prod.example")
            .build(),
        Identity.getSignInClient(context),
        BeginSignInRequest.builder().build(),
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN),
    )

    // Each call builds a new handler with its own IO scope for the state use case, but over the
    // env's shared user repository and analytics.
    fun signInHandler() = SignInHandler(userRepository, ObserveIxvoBexStateUseCase(CoroutineScope(Dispatchers.IO)), analytics)

    // Shares the env's auth repository and store, so use cases made by separate calls on one env
    // see the same stored data.
    fun emailSignInUseCases() = EmailSignInUseCases(authRepository, store, signInHandler())

    /** The last sign-in link the Auth stand-in issued for [email] (it writes each one to the log). */
    fun sentSignInLink(email: String): String =
        ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for $email: ") }.msg.substringAfter(": ")
}
