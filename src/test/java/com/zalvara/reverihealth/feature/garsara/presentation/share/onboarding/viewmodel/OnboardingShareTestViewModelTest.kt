/*
 * Checks that the onboarding share view model shows its share step on next and clears it on skip.
 */
package com.zalvara.reverihealth.feature.garsara.presentation.share.onboarding.viewmodel

import android.app.Application
import cache.CacheStore
import hypno.testing.RecordingTracker
import hypno.testing.dispatcherFor
import onboarding.OnboardingShareNextAction
import onboarding.OnboardingShareSkipAction
import onboarding.OnboardingShareStep
import onboardinganalytics.OnboardingAnalyticsHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingShareTestViewModelTest {

    @Test
    fun nextShowsTheShareStepAndSkipClearsIt() {
        val vm = OnboardingShareTestViewModel(OnboardingAnalyticsHandler(dispatcherFor(RecordingTracker())), CacheStore())
        // The view model starts with no pending event.
        assertNull(vm.stateFlow.value.viewEvent)
        vm.onAction(OnboardingShareNextAction)
        assertEquals(OnboardingShareStep, vm.stateFlow.value.viewEvent)
        // Skip clears the step instead of replacing it with another event.
        vm.onAction(OnboardingShareSkipAction)
        assertNull(vm.stateFlow.value.viewEvent)
    }
}
