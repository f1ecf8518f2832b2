/*
 * Checks the goal-change reason screen. It lists every change reason in declaration order, and
 * continue does nothing until a reason is picked, then leads to goal selection with that reason.
 * Tapping the picked reason again unselects it, and back then navigates back. Every action updates
 * the state synchronously, so assertions follow each call directly.
 */
package com.zalvara.reverihealth.feature.goal.presentation.change.reason.viewmodel

import android.app.Application
import app.exercise.model.GoalChangeReason
import app.goalchange.event.BackButtonClick
import app.goalchange.event.ContinueButtonClick
import app.goals.mapping.SelectionGoalToUiMapper
import changereason.NavigateBack
import goal.reason.ChangeGoalReasonMapper
import goal.reason.NavigateToSelectYourGoal
import goal.reason.SelectedReason
import onboarding.testing.RecordingTracker
import app.analytics.events.AnalyticsDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reasonanalytics.GoalChangeAnalyticsObserver

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangeGoalReasonViewModelTest {

    @Test
    fun continueNeedsAReasonAndThenGoesToGoalSelection() {
        val vm = ChangeGoalReasonViewModel(
            GoalChangeAnalyticsObserver(AnalyticsDispatcher(setOf(RecordingTracker()))),
            ChangeGoalReasonMapper(SelectionGoalToUiMapper()),
        )
        // There is one item per GoalChangeReason entry, in the enum's order.
        assertEquals(GoalChangeReason.entries, vm.stateFlow.value.items.map { it.changeReason })

        vm.onAction(ContinueButtonClick.INSTANCE)
        // With no reason selected, continue leaves the event empty.
        assertNull(vm.stateFlow.value.viewEvent)

        vm.onAction(SelectedReason(GoalChangeReason.NeedsChanged))
        // Exactly one item is marked selected after the pick.
        assertEquals(listOf(GoalChangeReason.NeedsChanged), vm.stateFlow.value.items.filter { it.isSelected }.map { it.changeReason })
        vm.onAction(ContinueButtonClick.INSTANCE)
        assertEquals(NavigateToSelectYourGoal(GoalChangeReason.NeedsChanged), vm.stateFlow.value.viewEvent)

        // Tapping the selected reason again clears it.
        vm.onAction(SelectedReason(GoalChangeReason.NeedsChanged))
        assertNull(vm.stateFlow.value.selectedReason)
        // Back navigates even though no reason is selected now.
        vm.onAction(BackButtonClick.INSTANCE)
        assertEquals(NavigateBack, vm.stateFlow.value.viewEvent)
    }
}
