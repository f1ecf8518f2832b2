/*
 * Wires the guide stack for guide tests over Firebase: auth, users, goals, the guided-experience
 * repository and its progress flow, with analytics going to a recording tracker. The usual order
 * is signIn first, then startGuide, which saves the goal and opts in. After that a test observes
 * progressFlow or reads guideDocument. The progress flow reads the mutable exercises list through
 * a lambda, so a test can change the exercises after the environment is built.
 */
package guide.testing

import android.content.Context
import android.os.Looper
import app.advertising.AdvertisingIdFetcher
import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.AnalyticsListener
import app.auth3.AuthRepository
import app.auth3.GoalsRepository
import app.config2.AppBuildConfig
import app.evvofen.GuidedExperienceRepository
import app.evvofen.firestore.EvvoFenRepository
import app.exercise.model.ExperienceGuide
import app.exercise.model.Goal
import app.exercise2.Exercise
import app.firestore.FirestoreDataSource
import app.session.UserRepository
import app.work.EvvoFenLocalDataSource
import app.work.EvvoFenProgressFlow
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import evvofen.EvvoFenStateMapper
import evvofen.GuidedTaskMatcher
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import usecase.ObserveCurrentGoalUseCase


/** An analytics tracker that keeps the events it is sent. */
class RecordingTracker : AnalyticsListener {
    val events = mutableListOf<AnalyticsEvent>()

    override fun onEvent(event: AnalyticsEvent) {
        // Events can be dispatched from coroutines on other threads, such as appScope's IO
        // threads, so appends take the list's lock.
        synchronized(events) { events += event }
    }

    /**
     * Blocked events are dropped, so events holds only the ones that were delivered.
     */
    override fun onEventBlocked(event: AnalyticsEvent) {}
}

/** The guide's collaborators over the Firebase stand-ins, signed out, with a recording analytics dispatcher. */
class GuideTestEnv {
    val context: Context = RuntimeEnvironment.getApplication()
    val tracker = RecordingTracker()
    val analytics = AnalyticsDispatcher(setOf(tracker))
    /**
     * The default instance is shared across environments, so it is signed out on construction to
     * start every environment signed out.
     */
    val auth: FirebaseAuth = FirebaseAuth.getInstance().also { it.signOut() }
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the others. Collaborators
     * built on appScope in tests, such as EvvoFenEvents, run here.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val userRepository = UserRepository(AppBuildConfig(), FirestoreDataSource(firestore), AdvertisingIdFetcher(context), context)
    val authRepository = AuthRepository(
        auth,
        userRepository,
        ActionCodeSettings.newBuilder().setUrl("https://auth-project.example/sign-in-link").setHandleCodeInApp(true)
            .setAndroidPackageName("com.zalvara.reverihealth", true, null).build(),
        Identity.getSignInClient(context),
        BeginSignInRequest.builder().build(),
        GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN),
    )
    val goalsRepository = GoalsRepository(authRepository, userRepository)
    val observeCurrentGoalUseCase = ObserveCurrentGoalUseCase(goalsRepository)
    /**
     * Guide state comes from Firestore through EvvoFenRepository and is mapped by
     * EvvoFenStateMapper. The current goal comes from the goals repository.
     */
    val guideRepository = GuidedExperienceRepository(
        authRepository,
        observeCurrentGoalUseCase,
        EvvoFenRepository(FirestoreDataSource(firestore)),
        EvvoFenStateMapper(GuidedTaskMatcher()),
        EvvoFenLocalDataSource.introGuides(),
    )
    var exercises: List<Exercise> = emptyList()
    /**
     * The lambda reads exercises on each call, so a later reassignment of the var is seen.
     */
    val progressFlow = EvvoFenProgressFlow(guideRepository) { exercises }

    /** Signs [email] in through an email link and returns the user's uid. */
    fun signIn(email: String): String = runBlocking {
        authRepository.sendSignInLinkToEmail2(email)
        // The link is taken from the last matching FirebaseAuth log line, so a repeated sign-in
        // for the same address uses the newest link. last throws if nothing was logged.
        val link = ShadowLog.getLogsForTag("FirebaseAuth").last { it.msg.startsWith("Sign-in link for $email: ") }.msg.substringAfter(": ")
        authRepository.signInWithEmailLink2(email, link)
        // The !! operators fail the test at once if the link did not produce a signed-in user with
        // a uid.
        authRepository.currentUser()!!.uid!!
    }

    /** Gives the signed-in user [goal] and starts its guide, [daysAgo] days back; returns the guide. */
    fun startGuide(goal: Goal, daysAgo: Int = 0): ExperienceGuide = runBlocking {
        goalsRepository.save(goal, null)
        // forGoal gives null for a goal without a guide, and !! turns that into an immediate
        // failure.
        val guide = ExperienceGuide.forGoal(goal)!!
        guideRepository.optIn(guide)
        // The multiplication is done in Long, so for example daysAgo = 8 goes back 691,200,000 ms.
        // A daysAgo of 0 or below keeps the start date that optIn set.
        if (daysAgo > 0) guideRepository.updateStartDate(guide.id, Date(System.currentTimeMillis() - daysAgo * 86_400_000L))
        guide
    }

    /** The stored document of the user's progress in [guide]. */
    fun guideDocument(guide: ExperienceGuide, uid: String): Map<String, Any?>? =
        firestore.document("experiments/${guide.id}/users/$uid").get().result.getData()
}
