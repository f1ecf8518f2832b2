/*
 * Drives exercise screens of MainActivity end to end through OpenedApp. OpenedApp signs a user in,
 * writes the exercise catalogue and saves a goal, then opens the activity on a route using the
 * navigation host's own link form. Its helpers wait up to 10 seconds for texts or routes, then tap
 * Compose nodes by invoking click actions found in the semantics tree. When nothing appears, they
 * fail with the current route and texts. Each test opens one route, taps through it and checks the
 * route reached, the texts shown, or what was stored or tracked.
 */
package com.zalvara.reverihealth.presentation.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth3.GoalsRepository
import app.exercise.model.Goal
import com.fullstory.FS
import com.zalvara.reverihealth.StartLauncher
import com.zalvara.reverihealth.presentation.MainActivity
import com.zalvara.reverihealth.presentation.StartTestApplication
import exercises.testing.writeCatalog
import home.testing.HomeTestEnv
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app opened on a route for a signed-in user with a goal and the exercise catalogue, as the host's own link opens it. */
internal class OpenedApp(email: String, goal: Goal = Goal.SleepBetter) {
    val env = HomeTestEnv()
    /**
     * Property initialisers and the init block run in declaration order, so sign-in happens before
     * the catalogue and the goal are written.
     */
    val uid = env.signIn(email)

    init {
        writeCatalog(env.context)
        runBlocking { GoalsRepository(env.authRepository, env.userRepository).save(goal, null) }
    }

    /**
     * Set only by open, so any helper called before open throws because the property is still
     * uninitialised.
     */
    lateinit var activity: MainActivity

    fun open(route: String): OpenedApp {
        activity = StartLauncher.startMainActivity(Intent(Intent.ACTION_VIEW, Uri.parse("android-app://androidx.navigation/$route")))
        StartLauncher.idle(Duration.ofSeconds(2))
        return this
    }

    /** Waits (at most 10 s) until [text] shows, then taps it. */
    fun tap(text: String) {
        awaitShown(text)
        // Clicks by text once the text is shown; controls without text, or texts that appear
        // several times, go through tapTag or tapLast instead.
        StartLauncher.click(activity, text)
    }

    /** Taps the last clickable node that shows [text] (where several do). */
    fun tapLast(text: String) = tapWhere("the last control showing $text", last = true) {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
    }

    /** Taps the clickable node tagged [tag] (a control without text). */
    fun tapTag(tag: String) = tapWhere("a control tagged $tag") { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun tapWhere(what: String, last: Boolean = false, predicate: (SemanticsNode) -> Boolean) {
        // Lists a node and all its descendants depth first, parents before children, so
        // firstOrNull and lastOrNull follow that order.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun find(root: SemanticsNode) = all(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && predicate(it) }
            .let { if (last) it.lastOrNull() else it.firstOrNull() }
        // Searches the view tree depth first for the first ViewRootForTest, the Compose root whose
        // semantics owner is then searched.
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        var node: SemanticsNode? = null
        // tapLast searches the merged tree, where a clickable node carries its children's text;
        // other taps search the unmerged tree. The search is repeated until a node is found or the
        // wait ends.
        await(what) { node = root(activity.window.decorView)?.let { find(if (last) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode) }; node != null }
        // Invokes the node's click action directly instead of sending a touch, then idles so that
        // any resulting navigation can settle.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        StartLauncher.idle(Duration.ofMillis(500))
    }

    fun awaitShown(text: String) = await("\"$text\" shown") { text in StartLauncher.shownTexts(activity) }

    fun awaitRoute(route: String) = await("route $route") { StartLauncher.shownRoute(activity) == route }

    fun await(what: String, condition: () -> Boolean) {
        waitFor(Duration.ofSeconds(10), condition)
        // The condition is checked again after the wait, and a failure reports the route and the
        // texts shown at that moment.
        if (!condition()) fail("No $what; route ${StartLauncher.shownRoute(activity)}, texts ${StartLauncher.shownTexts(activity)}")
    }
}

/** Issue 10's jobs from MainActivity: the exercise detail, the library's sections, the selections, the toolkit, the favourites, the learning video. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApplication::class)
class ExerciseJobsTest {
    @After
    fun closeActivities() = StartLauncher.closeActivities()

    @Test
    fun aToolkitExerciseOpensItsDetail() {
        val app = OpenedApp("toolkit-job@example.com").open("toolkit")
        app.tap("improveSleep")
        app.awaitRoute("home/exercise_detail")
        app.awaitShown("About improveSleep")
    }

    @Test
    fun beginningALockedExerciseOpensThePaywall() {
        val app = OpenedApp("detail-job@example.com").open("home/exercise_detail?exerciseId=improveSleep")
        // For this user the exercise is locked, so Begin opens payments_route.
        app.tap("Begin")
        app.awaitRoute("payments_route")
    }

    @Test
    fun addingTheExerciseToTheGoalIsStored() {
        val app = OpenedApp("detail-goal-job@example.com").open("activity/exercise_detail?exerciseId=relieveStress")
        app.tap("Add to goal")
        app.awaitShown("Remove from goal")
        // The exercise id must also land in the user's stored practice goals, not only in the
        // button label.
        assertEquals(true, runBlocking { app.env.userRepository.fetchPracticeGoals(app.uid) }?.contains("relieveStress"))
    }

    @Test
    fun aLibrarySectionOpensItsSubsection() {
        val app = OpenedApp("section-job@example.com").open("exercises_collection/exerciseSelectionRoot")
        app.tap("Sleep Better")
        app.await("the section's exercises") { "What can we help you with?" !in StartLauncher.shownTexts(app.activity) }
        // The shown route is the pattern with its argument placeholder, not the filled-in path.
        assertEquals("exercises_collection/{sectionId}", StartLauncher.shownRoute(app.activity))
    }

    @Test
    fun aBreathingExerciseOpensItsDetail() {
        val app = OpenedApp("breathing-job@example.com").open("exercises_selection/breathing")
        app.tap("boxBreathing (locked)")
        app.awaitRoute("home/exercise_detail")
        app.awaitShown("About boxBreathing")
    }

    @Test
    fun aFavouriteOpenedFromHomeOpensItsDetail() {
        val app = OpenedApp("favourites-job@example.com")
        // The exercise is toggled before home is opened, so it is already among the favourites
        // when the screen shows.
        runBlocking { GoalsRepository(app.env.authRepository, app.env.userRepository).toggleExercise("relieveStress") }
        app.open("home_route")
        app.tap("Favourites")
        app.awaitRoute("favorites")
        assertTrue(synchronized(FS) { FS.events.any { it.name == "tap_home_favorites" } })
        app.tap("relieveStress")
        app.awaitRoute("home/exercise_detail")
    }

    @Test
    fun theLearningVideoPlaysAndTappingItHidesItsControls() {
        val app = OpenedApp("video-job@example.com").open("learn_video/get_started")
        app.tap("Play")
        // Playback counts as started once the time before " / 0:10" is no longer 0:00.
        app.await("the video's time past 0:00") { StartLauncher.shownTexts(app.activity).any { it.endsWith(" / 0:10") && !it.startsWith("0:00 ") } }
        app.tapTag("learn_video_surface")
        // Tapping the video surface hides both Play and Pause.
        app.await("the controls hidden") { StartLauncher.shownTexts(app.activity).none { it == "Play" || it == "Pause" } }
    }
}
