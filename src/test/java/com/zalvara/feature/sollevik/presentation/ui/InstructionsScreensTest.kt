/*
 * Composes EyeInstructionsScreen around a real EyeInstructionsViewModel. It checks that tapping
 * Begin passes exactly one NavigateToArmInstructions event to the screen's navigate callback.
 */
package com.zalvara.feature.sollevik.presentation.ui

import android.app.Application
import app.config2.AppBuildConfig
import app.navigation2.NavigateToArmInstructions
import app.navigation2.NavigationDependencies
import com.zalvara.feature.sollevik.presentation.eye.viewmodel.EyeInstructionsViewModel
import exercise.analytics.ExerciseAnalyticsHandler
import testing.awaitMain
import guide.testing.showScreen
import guide.testing.tap
import hypno.destinations.EyeInstructionsDestination
import hypno.testing.RecordingTracker
import hypno.testing.dispatcherFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstructionsScreensTest {

    @Test
    fun beginShowsOnceTheAnimationEndsAndLeadsToTheArmInstructions() {
        val destination = EyeInstructionsDestination("hypnotizabilityTest", null, null, false, true, false)
        // Default build config and a tracker that is never read; only navigation is checked here.
        val vm = EyeInstructionsViewModel(
            ExerciseAnalyticsHandler(dispatcherFor(RecordingTracker())),
            NavigationDependencies(destination, AppBuildConfig()),
        )
        val arm = mutableListOf<NavigateToArmInstructions>()
        // The navigate callback records each event it receives, and navigateBack does nothing.
        val activity = showScreen { EyeInstructionsScreen(navigateBack = {}, navigateToArmInstructions = { arm += it }, viewModel = vm) }

        // "Begin" shows only once the animation's stand-in has reported its end.
        tap(activity, "Begin")
        awaitMain { arm.isNotEmpty() }
        // Comparing the whole list fails if the event reached the callback more than once. Its
        // fields echo the destination's.
        assertEquals(listOf(NavigateToArmInstructions("hypnotizabilityTest", null, null, false, true, false)), arm)
    }
}
