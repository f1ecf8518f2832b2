/*
 * Builds StartInstructionsViewModel from an exercise test environment with a written catalog,
 * navigation arguments in a SavedStateHandle and a playability flow over a fixed subscription
 * state. The two tests differ only in Active or Inactive access. startFor launches an empty
 * collector on the view model's own scope, so its state source keeps updating while the tests poll
 * it. Both tests send ExploreAction and compare the resulting view event.
 */
package com.zalvara.feature.sollevik.presentation.start.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEventHandler
import app.sollevik.start.ExploreAction
import app.sollevik.start.NavigateToEyeInstructions
import app.sollevik.start.StartInstructionsEvents
import cache.CacheStore
import exercises.testing.ExerciseTestEnv
import exercises.testing.FixedSubscription
import testing.awaitMain
import exercises.testing.writeCatalog
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import subscription.ActiveState
import usecase.IsExercisePlayableFlow

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartInstructionsViewModelTest {

    private fun startFor(access: ActiveState): StartInstructionsViewModel {
        val env = ExerciseTestEnv()
        writeCatalog(env.context)
        // Only these four arguments are set. The later NavigateToEyeInstructions event carries
        // exerciseId and the three flags in this order, with null in its two other fields.
        val args = mapOf("exerciseId" to "hypnotizabilityTest", "isInvite" to false, "isOnboarding" to true, "isGetStarted" to false)
        val vm = StartInstructionsViewModel(
            AnalyticsEventHandler(env.analytics),
            SavedStateHandle(args),
            IsExercisePlayableFlow(env.exerciseRepository, FixedSubscription(access)),
            CacheStore(),
        )
        // The collector runs until the view model's scope is cancelled when the view model is
        // cleared.
        vm.viewModelScope.launch { vm.getStateSource().collect {} }
        return vm
    }

    @Test
    fun nextLeadsToTheEyeInstructionsWhenPlayable() {
        val vm = startFor(ActiveState.Active)
        // ExploreAction is sent only after the flow has reported the exercise playable.
        awaitMain { vm.getStateSource().value.isPlayable }
        vm.onAction(ExploreAction)
        awaitMain { vm.getStateSource().value.viewEvent != null }
        assertEquals(NavigateToEyeInstructions("hypnotizabilityTest", null, null, false, true, false), vm.getStateSource().value.viewEvent)
    }

    @Test
    fun withoutAccessOnboardingGoesOn() {
        val vm = startFor(ActiveState.Inactive)
        // Without access the back button shows and the exercise is not playable. The same action
        // then ends onboarding instead of navigating.
        awaitMain { vm.getStateSource().value.isBackButtonVisible }
        assertFalse(vm.getStateSource().value.isPlayable)
        vm.onAction(ExploreAction)
        awaitMain { vm.getStateSource().value.viewEvent != null }
        assertEquals(StartInstructionsEvents.finishOnboarding, vm.getStateSource().value.viewEvent)
    }
}
