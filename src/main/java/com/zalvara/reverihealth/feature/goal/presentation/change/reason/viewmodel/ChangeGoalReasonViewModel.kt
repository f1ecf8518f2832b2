/*
 * Holds the list of goal change reasons and at most one selected reason, and turns clicks into
 * one-shot view events for the UI. The items are built once, when the view model is constructed,
 * by mapping GoalChangeReasons.reasons through the mapper. Each action reads stateFlow.value,
 * copies it and writes the copy back with updateState. The UI must send ViewEventCompleted after
 * it handles an event, so that viewEvent goes back to null. The screen view is logged once during
 * construction.
 */
package com.zalvara.reverihealth.feature.goal.presentation.change.reason.viewmodel

import app.goalchange.event.BackButtonClick
import goal.reason.ChangeGoalReasonAction
import goal.reason.ChangeGoalReasonMapper
import goal.reason.ChangeGoalReasonState
import app.goalchange.event.ContinueButtonClick
import goal.reason.GoalChangeReasonItem
import changereason.GoalChangeReasons
import changereason.NavigateBack
import goal.reason.NavigateToSelectYourGoal
import goal.reason.SelectedReason
import app.goalchange.event.ViewEventCompleted
import app.analytics.events.ChangeGoalChooseReason
import reasonanalytics.GoalChangeAnalyticsObserver
import kotlinx.collections.immutable.toImmutableList
import viewmodel.base.DelegatingViewModel

/**
 * ViewModel responsible for managing the goal change reason state.
 *
 *
 */
public class ChangeGoalReasonViewModel(
    analyticsHandler: GoalChangeAnalyticsObserver,
    private val stateHandler: ChangeGoalReasonMapper,
) : DelegatingViewModel<ChangeGoalReasonState, ChangeGoalReasonAction>(analyticsHandler) {

    /**
     * Built during construction and returned by createInitialState; each item starts with whatever
     * selection the mapper gives it.
     */
    private val state = ChangeGoalReasonState(
        selectedReason = null,
        items = GoalChangeReasons.reasons.map {
            stateHandler.mapGoalChangeReasonToGoalChangeReasonItem(it)
        }.toImmutableList(),
        viewEvent = null,
    )

    init {
        analyticsHandler.analytics.logScreenView(ChangeGoalChooseReason.INSTANCE)
    }

    override fun onAction(action: ChangeGoalReasonAction) {
        super.onAction(action)
        when (action) {
            is ContinueButtonClick -> {
                // With no reason selected, the unchanged state is written back, so Continue does
                // nothing until a reason is picked.
                stateFlow.value.let { viewState ->
                    updateState(
                        viewState.selectedReason?.let { selectedReason ->
                            viewState.copy(
                                viewEvent = NavigateToSelectYourGoal(selectedReason),
                            )
                        } ?: viewState,
                    )
                }
            }

            is SelectedReason -> {
                // Selection toggles: if reason A is selected, tapping A sets it to null, while
                // tapping B replaces A with B.
                stateFlow.value.let { viewState ->
                    val selectedReasonItem = when (
                        val selectedChangeReason = action.selectedReason
                    ) {
                        // tapping the selected reason again clears the selection
                        viewState.selectedReason -> null
                        else -> selectedChangeReason
                    }

                    this.updateState(
                        viewState.copy(
                            selectedReason = selectedReasonItem,
                            items = viewState.items.map {
                                // Each item is rebuilt with its reason and title kept, and
                                // isSelected is true only where its reason equals the new
                                // selection; when the selection is null, every item is unselected.
                                GoalChangeReasonItem(
                                    changeReason = it.changeReason,
                                    title = it.title,
                                    isSelected = it.changeReason == selectedReasonItem,
                                )
                            }.toImmutableList(),
                        ),
                    )
                }
            }

            is BackButtonClick -> {
                // Back needs no selection and always sets the back navigation event.
                stateFlow.value.let { viewState ->
                    updateState(
                        viewState.copy(
                            viewEvent = NavigateBack,
                        ),
                    )
                }
            }

            is ViewEventCompleted -> {
                // Resets the event after the UI has consumed it, while keeping the selection and
                // the items.
                updateState(
                    stateFlow.value.copy(viewEvent = null,),
                )
            }
        }
    }

    override fun createInitialState(): ChangeGoalReasonState {
        return state
    }
}
