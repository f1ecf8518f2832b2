/*
 * Renders the result screen for a score of 8.5 and checks three things: the high-level text
 * appears, Share hands the score to the share callback, and Retake reaches the retake callback
 * once. The screen's text is read straight from Compose semantics. The texts helper finds the
 * Compose root by searching the activity's view tree, then collects every Text value in the
 * unmerged semantics tree.
 */
package results

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config2.AppBuildConfig
import app.destinations.GarsaRaResultDestination
import app.garsara.state.DestinationConfig
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.garsara.presentation.result.viewmodel.GarsaRaResultViewModel
import testing.awaitMain
import guide.testing.showScreen
import guide.testing.tap
import hypno.testing.RecordingTracker
import hypno.testing.dispatcherFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resultanalytics.GarsaRaResultAnalyticsHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GarsaRaResultScreenTest {

    @Test
    fun aHighScoreShowsTheHighLevelAndSharingHandsTheScoreOn() {
        // The destination carries the score 8.5 that the screen should show as the high level and
        // pass on when shared. Analytics go to a recording tracker, which is never inspected.
        val vm = GarsaRaResultViewModel(
            GarsaRaResultAnalyticsHandler(dispatcherFor(RecordingTracker())),
            DestinationConfig(GarsaRaResultDestination(8.5, false, true), AppBuildConfig()),
        )
        val shared = mutableListOf<Double>()
        var retaken = 0
        val activity = showScreen { GarsaRaResultScreen({ retaken++ }, { shared += it }, vm) }

        awaitMain { activity.getString(R.string.garsara_result_level_high) in texts(activity) }
        tap(activity, "Share my result")
        // Besides the callback, this waits until the view model's pending event is cleared, so the
        // next tap does not race an event that is still being handled.
        awaitMain { shared.isNotEmpty() && vm.stateFlow.value.viewEvent == null }
        assertEquals(listOf(8.5), shared)
        tap(activity, "Retake the test")
        awaitMain { retaken == 1 }
    }

    /** The texts the screen shows. */
    private fun texts(activity: Activity): List<String> {
        // A depth-first search of the view tree that returns the first view that is a Compose test
        // root, or null if the tree has none.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // Takes this node's Text values, then its children's in order. The unmerged tree keeps
        // texts that merging would fold into a parent node.
        fun walk(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::walk)
        // With no Compose root yet the result is an empty list, so awaitMain just keeps polling.
        return root(activity.window.decorView)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
    }
}
