/*
 * Checks how the welcome view model's starting progress and begin target depend on the
 * where-did-you-find-us feature flag, which its state handler reads. With default flags, progress
 * starts at 0.1 and begin leads to that survey. With the flag turned off through remote config,
 * progress starts at 0.25 and begin leads straight to goal selection.
 */
package com.zalvara.reverihealth.feature.onboarding.presentation.welcome.viewmodel

import android.app.Application
import app.analytics.AnalyticsListener
import testing.awaitMain
import onboarding.testing.OnboardingTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uievents.BeginButtonClick
import uievents.NavigateToSelectGoal
import uievents.NavigateToWhereDidYouFindUs
import uievents.OnboardingWelcomeStateHandler
import uievents.ViewEventCompleted

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingWelcomeViewModelTest {

    private fun viewModel(env: OnboardingTestEnv) =
        OnboardingWelcomeViewModel(OnboardingWelcomeStateHandler(env.featureFlags), AnalyticsListener(env.analytics))

    @Test
    fun beginGoesToTheWhereDidYouFindUsSurveyWithTheDefaultFlags() {
        val env = OnboardingTestEnv()
        val vm = viewModel(env)
        assertEquals(0.1f, vm.stateFlow.value.progress)

        vm.onAction(BeginButtonClick.INSTANCE)
        assertEquals(NavigateToWhereDidYouFindUs.INSTANCE, vm.stateFlow.value.viewEvent)
        // Completing the view event clears it, so a navigation that has already been handled does
        // not fire again.
        vm.onAction(ViewEventCompleted.INSTANCE)
        assertNull(vm.stateFlow.value.viewEvent)
        // Only onboarding_start is tracked, from the begin click.
        assertEquals(listOf("onboarding_start"), env.tracker.names())
    }

    @Test
    fun withoutTheSurveyBeginGoesToGoalSelection() {
        val env = OnboardingTestEnv()
        // The override holds only inside this block. The test waits until the flag reads false
        // before building the view model, because progress is asserted right after construction.
        env.withRemoteConfig(mapOf("where_did_you_find_us" to "false")) {
            awaitMain { !env.featureFlags.isWhereDidYouFindUsEnabled.value }
            val vm = viewModel(env)
            assertEquals(0.25f, vm.stateFlow.value.progress)
            vm.onAction(BeginButtonClick.INSTANCE)
            assertEquals(NavigateToSelectGoal.INSTANCE, vm.stateFlow.value.viewEvent)
        }
    }
}
