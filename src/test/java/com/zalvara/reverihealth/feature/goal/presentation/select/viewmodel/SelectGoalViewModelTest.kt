/*
 * Checks the goal selection screen for two origins. During onboarding, a selected goal is saved
 * under the user's document and the screen moves to that goal's survey. When changing goal, a
 * habit entry opens a sub-selection instead of being selected, and a saved goal sends the user
 * home and drops out of the list. A helper builds the view model from mappers and the test
 * environment's repositories, keeps its state collected and waits for the first list. Saving runs
 * asynchronously, so the tests poll the stored document.
 */
package com.zalvara.reverihealth.feature.goal.presentation.select.viewmodel

import android.app.Application
import app.exercise.model.Goal
import app.goal.GoalTitleMapper
import app.goal.origin.DoneButtonClick
import app.goal.origin.GoalSelectOrigin
import app.goal.origin.GoalSubSelection
import app.goal.origin.NavigateToHome
import app.goal.origin.NavigateToOnboardingGoalSurvey
import app.goal.origin.NavigateToSubSelection
import app.goal.origin.SelectedGoal
import app.goal.origin.SelectionGoal
import app.goal.routes.SelectGoalDestination
import app.goals.mapping.GoalGradientMapper
import app.goals.mapping.GoalIconMapper
import app.goals.mapping.GoalNameMapper
import app.goals.mapping.GoalSocialProofMapper
import app.goals.mapping.GoalUiMappers
import app.navigation.analytics.NavigationAnalyticsListener
import app.practice.mapping.PracticeIconMapper
import goalselect.SelectGoalStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import testing.awaitMain
import onboarding.testing.OnboardingTestEnv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectGoalViewModelTest {

    /** A view model whose screen is showing (its state is collected), with the first list loaded. */
    private fun viewModel(env: OnboardingTestEnv, destination: SelectGoalDestination): SelectGoalViewModel {
        // The same mappers serve both origins; only the destination differs between the tests.
        val mappers = GoalUiMappers(GoalNameMapper(GoalTitleMapper()), GoalIconMapper(PracticeIconMapper), GoalSocialProofMapper(), GoalGradientMapper())
        val vm = SelectGoalViewModel(
            env.appScope,
            destination,
            SelectGoalStateHandler(destination, mappers),
            env.onboardingRepository,
            env.goalsRepository,
            env.currentGoalUseCase(),
            NavigationAnalyticsListener(destination, env.analytics),
        )
        CoroutineScope(Dispatchers.Main).launch { vm.uiState.collect {} }
        // Returns only once the first list has loaded, so callers can act on its items.
        awaitMain { vm.uiState.value.items.isNotEmpty() }
        return vm
    }

    @Test
    fun onboardingSavesTheGoalAndGoesToItsSurvey() {
        val env = OnboardingTestEnv()
        val uid = env.signIn("select-goal@example.com")
        val vm = viewModel(env, SelectGoalDestination(null, null, GoalSelectOrigin.Onboarding))

        // Done with nothing selected raises no event.
        vm.onAction(DoneButtonClick.INSTANCE)
        assertNull(vm.uiState.value.viewEvent)

        vm.onAction(SelectedGoal(SelectionGoal.SleepBetter))
        // Selection is applied asynchronously, so this waits until the single selected item is the
        // chosen goal.
        awaitMain { vm.uiState.value.items.single { it.isSelected }.goal == SelectionGoal.SleepBetter }
        vm.onAction(DoneButtonClick.INSTANCE)
        awaitMain { vm.uiState.value.viewEvent == NavigateToOnboardingGoalSurvey(Goal.SleepBetter) }
        // The write is asynchronous, so the test waits for the goals field to appear before
        // reading it.
        awaitMain { env.document("users/$uid")?.get("goals") != null }
        // The stored goals map holds the current goal as a list of its string ids.
        assertEquals(listOf("sleep_better"), (env.document("users/$uid")!!["goals"] as Map<*, *>)["current"])
        assertEquals(true, "onboarding_primary_goal_selected" in env.tracker.names())
    }

    @Test
    fun tackleAHabitOpensItsListAndAChangedGoalGoesHome() {
        val env = OnboardingTestEnv()
        val uid = env.signIn("change-goal@example.com")
        val vm = viewModel(env, SelectGoalDestination(null, null, GoalSelectOrigin.ChangeGoal))

        // Tapping the habit entry raises a sub-selection event for this origin instead of
        // selecting it, so selectedGoal stays null.
        vm.onAction(SelectedGoal(SelectionGoal.TackleAHabit))
        awaitMain { vm.uiState.value.viewEvent != null }
        assertEquals(NavigateToSubSelection(GoalSelectOrigin.ChangeGoal, GoalSubSelection.TackleAHabit, null), vm.uiState.value.viewEvent)
        assertNull(vm.uiState.value.selectedGoal)

        vm.onAction(SelectedGoal(SelectionGoal.DealWithLoss))
        awaitMain { vm.uiState.value.selectedGoal == SelectionGoal.DealWithLoss }
        vm.onAction(DoneButtonClick.INSTANCE)
        awaitMain { vm.uiState.value.viewEvent == NavigateToHome(GoalSelectOrigin.ChangeGoal) }
        // The saved goal is now the current one, so the list leaves it out.
        awaitMain { vm.uiState.value.items.none { it.goal == SelectionGoal.DealWithLoss } }
        // The same stored field now holds only the new goal's id.
        assertEquals(listOf("deal_with_loss"), (env.document("users/$uid")!!["goals"] as Map<*, *>)["current"])
    }
}
