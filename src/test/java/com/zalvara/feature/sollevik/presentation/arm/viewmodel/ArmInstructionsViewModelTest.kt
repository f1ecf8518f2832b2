/*
 * Drives ArmInstructionsViewModel through one sequence of actions and reads stateFlow.value right
 * after each onAction call, with no waits. Every state change checked here is therefore in place
 * when onAction returns. A RecordingTracker behind the action handler shows which actions sent
 * analytics events.
 */
package com.zalvara.feature.sollevik.presentation.arm.viewmodel

import android.app.Application
import app.breadcrumbs.handlers.AnalyticsBreadcrumbHandler
import app.breadcrumbs.handlers.FirstAnimationAction
import app.breadcrumbs.handlers.JourneyBreadcrumbHandler
import app.breadcrumbs.handlers.KeyBreadcrumbHandler
import app.breadcrumbs.handlers.NavigateToExercise
import app.breadcrumbs.handlers.NavigationDependencies
import app.config2.AppBuildConfig
import app.config2.BuildType
import app.zalvitec.ZalviTecActionHandler
import hypno.destinations.ArmInstructionsDestination
import hypno.testing.RecordingTracker
import hypno.testing.dispatcherFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArmInstructionsViewModelTest {

    @Test
    fun replayThenBeginLeadsToTheTest() {
        val tracker = RecordingTracker()
        // These six values come back unchanged in the NavigateToExercise event sent later.
        val destination = ArmInstructionsDestination("hypnotizabilityTest", null, null, false, true, false)
        // Built with a DEBUG build type; the initial state checked next has isGarsaRa and
        // showSkipButton both set.
        val vm = ArmInstructionsViewModel(
            ZalviTecActionHandler(dispatcherFor(tracker)),
            NavigationDependencies(destination, AppBuildConfig(buildType = BuildType.DEBUG)),
        )
        assertTrue(vm.stateFlow.value.isGarsaRa)
        assertTrue(vm.stateFlow.value.showSkipButton)

        // This action shows the begin button without starting playback.
        vm.onAction(AnalyticsBreadcrumbHandler.instance)
        assertTrue(vm.stateFlow.value.isBeginButtonVisible)
        assertFalse(vm.stateFlow.value.isPlaying)

        // FirstAnimationAction starts playback and moves startRoute to "back_to_start". It also
        // records the one event the tracker holds, so the earlier action recorded none.
        vm.onAction(FirstAnimationAction)
        assertTrue(vm.stateFlow.value.isPlaying)
        assertEquals("back_to_start", vm.stateFlow.value.startRoute)
        assertEquals(listOf("tap_education_animation_replay"), tracker.names)

        vm.onAction(JourneyBreadcrumbHandler.instance)
        assertEquals(NavigateToExercise("hypnotizabilityTest", null, null, false, true, false), vm.stateFlow.value.viewEvent)
        // The follow-up action clears the pending navigation event back to null.
        vm.onAction(KeyBreadcrumbHandler.instance)
        assertNull(vm.stateFlow.value.viewEvent)
    }
}
