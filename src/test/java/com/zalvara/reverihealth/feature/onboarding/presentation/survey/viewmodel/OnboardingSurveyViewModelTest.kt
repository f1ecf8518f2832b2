/*
 * Checks that each survey action maps to exactly one navigation event on a view model backed by a
 * new CacheStore. The test asserts after every action because each one replaces the previous
 * event.
 */
package com.zalvara.reverihealth.feature.onboarding.presentation.survey.viewmodel

import android.app.Application
import cache.CacheStore
import onboarding.state.BackClick
import onboarding.state.NavigateToNextQuestion
import onboarding.state.OnNavigateToNextQuestion
import onboarding.state.ResetSurvey
import onboarding.state.SkipClick
import onboarding.state.SurveyComplete
import onboarding.state.SurveyIntro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingSurveyViewModelTest {

    @Test
    fun eachActionSetsItsNavigation() {
        val vm = OnboardingSurveyViewModel(CacheStore())
        // The question id passes into the event unchanged.
        vm.onAction(OnNavigateToNextQuestion("age_group"))
        assertEquals(NavigateToNextQuestion("age_group"), vm.stateFlow.value.viewEvent)
        // Skip goes straight to SurveyComplete, back returns to the intro, and reset clears the
        // event to null.
        vm.onAction(SkipClick)
        assertEquals(SurveyComplete, vm.stateFlow.value.viewEvent)
        vm.onAction(BackClick)
        assertEquals(SurveyIntro, vm.stateFlow.value.viewEvent)
        vm.onAction(ResetSurvey)
        assertNull(vm.stateFlow.value.viewEvent)
    }
}
