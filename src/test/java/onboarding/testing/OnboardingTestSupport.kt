/*
 * Wires onboarding, goal, survey and remote config collaborators over the Firebase SDKs under
 * Robolectric, with an analytics dispatcher whose only listener records event names.
 * OnboardingTestEnv builds one object graph: auth over the user repository, goals over both,
 * onboarding over goals, auth, Firestore and a temp-file store, and survey answers over auth,
 * survey storage and feature flags read from remote config. Background work shares one IO scope.
 * Tests sign in through the email link read from the log, read raw Firestore documents, and can
 * run a block under temporary remote config values.
 */
package onboarding.testing

import analytics.RemoteConfigAnalyticsHandler
import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.advertising.AdvertisingIdFetcher
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsListener
import app.auth3.AuthRepository
import app.auth3.GoalsRepository
import app.auth3.OnboardingRepository
import app.auth3.SurveyAnswersRepository
import app.config2.AppBuildConfig
import app.firestore.FirestoreDataSource
import app.flow3.OnboardingStore
import app.remoteconfig.FeatureFlagRepository
import app.remoteconfig.RemoteConfigRepository
import app.session.UserRepository
import app.survey2.MapSurveyQuestionToSurveyQuestionEntity
import app.survey2.SurveyRepository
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
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import usecase.ObserveCurrentGoalUseCase


/** An analytics tracker that keeps the names of the events it is sent. */
class RecordingTracker : AnalyticsListener {
    /**
     * Only names are kept, and the list is guarded by its own monitor so onEvent from other
     * threads and names() never touch it at the same time.
     */
    private val events = mutableListOf<String>()

    override fun onEvent(event: AnalyticsEvent) {
        synchronized(events) { events += event.name }
    }

    override fun onEventBlocked(event: AnalyticsEvent) {}

    /**
     * Returns a copy taken under the lock, so callers can iterate it while new events keep
     * arriving.
     */
    fun names(): List<String> = synchronized(events) { events.toList() }
}

/**
 * The onboarding, goal and survey collaborators over the Firebase stand-ins, signed out, with a
 * recording analytics dispatcher.
 */
class OnboardingTestEnv {
    val context: Context = RuntimeEnvironment.getApplication()
    val tracker = RecordingTracker()
    val analytics = AnalyticsDispatcher(setOf(tracker))
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * The shared instance is signed out on creation; being private, it is reached only through the
     * repositories.
     */
    private val auth: FirebaseAuth = FirebaseAuth.getInstance().also { it.signOut() }
    /**
     * SupervisorJob keeps one failed child from cancelling the other jobs in this scope.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val userRepository = UserRepository(AppBuildConfig(), FirestoreDataSource(firestore), AdvertisingIdFetcher(context), context)
    val authRepository = AuthRepository(
        auth,
        userRepository,
        ActionCodeSettings.newBuilder()
            .setUrl("https://auth-project.example/sign-in-link")
            .setHandleCodeInApp(true)
            .setAndroidPackageName("com.zalvara.reverihealth", true, null)
            .setLinkDomain("app-prod.example")
            .build(),
        Identity.getSignInClient(context),
        BeginSignInRequest.builder().build(),
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN),
    )
    val goalsRepository = GoalsRepository(authRepository, userRepository)
    /**
     * produceFile creates only a fresh directory here; DataStore creates the file itself when it
     * first writes.
     */
    val onboardingRepository = OnboardingRepository(
        appScope,
        goalsRepository,
        authRepository,
        userRepository.firestoreDataSource,
        OnboardingStore(PreferenceDataStoreFactory.create(produceFile = {
            File(Files.createTempDirectory("onboarding").toFile(), "onboarding.preferences_pb")
        })),
        analytics,
    )
    /**
     * Uses the process-wide FirebaseRemoteConfig instance, which withRemoteConfig later refetches
     * and activates.
     */
    val remoteConfigRepository = RemoteConfigRepository(
        AppBuildConfig(),
        appScope,
        RemoteConfigAnalyticsHandler(analytics),
        MapRemoteConfigVariableToDefaultValue(AppBuildConfig()),
        FirebaseRemoteConfig.getInstance(),
    )
    /**
     * Flags come from the same remote config repository, so values activated by withRemoteConfig
     * are the ones the flags see.
     */
    val featureFlags = FeatureFlagRepository(remoteConfigRepository)
    /**
     * Survey answers are given the env's feature flags, so they follow whatever remote config is
     * active.
     */
    val surveyAnswersRepository = SurveyAnswersRepository(
        authRepository,
        SurveyRepository(userRepository.firestoreDataSource, MapSurveyQuestionToSurveyQuestionEntity()),
        featureFlags,
    )

    /**
     * Each call gives a new use case over the env's shared goals repository.
     */
    fun currentGoalUseCase() = ObserveCurrentGoalUseCase(goalsRepository)

    /** Signs [email] in through the email link the Auth stand-in logs, and returns the user's uid. */
    fun signIn(email: String): String = runBlocking {
        // A link must be requested first so that the log holds one for this email.
        authRepository.sendSignInLinkToEmail2(email)
        // Takes the newest matching log line; substringAfter splits at the first ": ", so
        // everything after it is the link. last throws NoSuchElementException when no link for
        // this email was logged.
        val link = ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for $email: ") }.msg.substringAfter(": ")
        authRepository.signInWithEmailLink2(email, link)
        // Both !! throw NullPointerException if sign-in left no current user or no uid.
        authRepository.currentUser()!!.uid!!
    }

    /** The stored data of the document at [path], or null when there is none. */
    fun document(path: String): Map<String, Any?>? = firestore.document(path).get().result.getData()

    /**
     * Activates [values] as the fetched remote config, runs [block], then goes back to the
     * defaults.
     */
    fun <T> withRemoteConfig(values: Map<String, String>, block: () -> T): T {
        // One key=value line per entry, in a new temp file each call.
        val file = File.createTempFile("remote-config", ".properties")
        file.writeText(values.entries.joinToString("\n") { "${it.key}=${it.value}" })
        val remoteConfig = remoteConfigRepository.remoteConfig
        // The property is set before the first fetch and cleared before the second, so the first
        // fetch runs with the file path and the second without it.
        System.setProperty("firebase.remoteconfig.file", file.path)
        try {
            // fetch(0) passes a zero-second minimum fetch interval so a cached result is not
            // reused; activate then applies what was fetched.
            remoteConfig.fetch(0)
            remoteConfig.activate()
            // Marks the fetch as done, so code observing fetchStatus treats the config as ready
            // while block runs.
            remoteConfigRepository.fetchStatus.value = true
            return block()
        } finally {
            // Runs even if block throws; the second fetch and activate without the property return
            // remote config to its defaults for later code.
            System.clearProperty("firebase.remoteconfig.file")
            remoteConfig.fetch(0)
            remoteConfig.activate()
        }
    }
}
