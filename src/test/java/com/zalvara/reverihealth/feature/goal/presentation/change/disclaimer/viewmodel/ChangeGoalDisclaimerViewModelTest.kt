/*
 * Checks that the goal-change disclaimer view model starts with no event and records accept and
 * decline as their own events, with reset clearing the recorded answer in between. Each action
 * updates the state at once, so no waiting is needed.
 */
package com.zalvara.reverihealth.feature.goal.presentation.change.disclaimer.viewmodel

import analytics.bridge2.AnalyticsCallbackHandler
import android.app.Application
import cache.CacheStore
import goaldisclaimer.AcceptDisclaimer
import goaldisclaimer.DeclineDisclaimer
import goaldisclaimer.DisclaimerAccepted
import goaldisclaimer.DisclaimerDeclined
import goaldisclaimer.ResetDisclaimer
import app.analytics.events.AnalyticsDispatcher
import onboarding.testing.RecordingTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeGoalDisclaimerViewModelTest {

    @Test
    fun theAnswerIsRecordedUntilReset() {
        // Each run builds a fresh cache store and an analytics chain around a recording tracker.
        val vm = ChangeGoalDisclaimerViewModel(AnalyticsCallbackHandler(AnalyticsDispatcher(setOf(RecordingTracker()))), CacheStore())
        assertNull(vm.stateFlow.value.viewEvent)
        vm.onAction(AcceptDisclaimer)
        assertEquals(DisclaimerAccepted, vm.stateFlow.value.viewEvent)
        // Reset returns the event to null, so the decline that follows starts from the same empty
        // state as a newly built view model.
        vm.onAction(ResetDisclaimer)
        assertNull(vm.stateFlow.value.viewEvent)
        vm.onAction(DeclineDisclaimer)
        assertEquals(DisclaimerDeclined, vm.stateFlow.value.viewEvent)
    }
}
