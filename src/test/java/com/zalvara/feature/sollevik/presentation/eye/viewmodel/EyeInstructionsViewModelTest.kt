/*
 * Drives EyeInstructionsViewModel through replay, press and navigate actions with a default build
 * config. After each action it reads stateFlow.value synchronously to check visibility flags, the
 * recorded analytics event and the final navigation event.
 */
package com.zalvara.feature.sollevik.presentation.eye.viewmodel

import android.app.Application
import app.config2.AppBuildConfig
import app.navigation2.NavigateToArmInstructions
import app.navigation2.NavigationDependencies
import app.navigation2.ViewActionNavigate
import app.navigation2.ViewActionPress
import app.navigation2.ViewActionReplay
import exercise.analytics.ExerciseAnalyticsHandler
import hypno.destinations.EyeInstructionsDestination
import hypno.testing.RecordingTracker
import hypno.testing.dispatcherFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EyeInstructionsViewModelTest {

    @Test
    fun replayThenNextLeadsToTheArmInstructions() {
        val tracker = RecordingTracker()
        val destination = EyeInstructionsDestination("hypnotizabilityTest", "v1", true, true, false, false)
        val vm = EyeInstructionsViewModel(
            ExerciseAnalyticsHandler(dispatcherFor(tracker)),
            NavigationDependencies(destination, AppBuildConfig()),
        )
        // With the default build config the skip button starts hidden.
        assertFalse(vm.stateFlow.value.showSkipButton)

        vm.onAction(ViewActionReplay)
        assertTrue(vm.stateFlow.value.isReplayButtonVisible)
        // Press starts playback and hides the replay button again. By this point exactly one
        // event, the replay tap, has been recorded.
        vm.onAction(ViewActionPress)
        assertTrue(vm.stateFlow.value.isPlaying)
        assertFalse(vm.stateFlow.value.isReplayButtonVisible)
        assertEquals(listOf("tap_education_animation_replay"), tracker.names)

        vm.onAction(ViewActionNavigate)
        // The destination's six values reach NavigateToArmInstructions unchanged.
        assertEquals(NavigateToArmInstructions("hypnotizabilityTest", "v1", true, true, false, false), vm.stateFlow.value.viewEvent)
    }
}
