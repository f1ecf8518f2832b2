/*
 * Builds the state of a warning screen shown while a guided flow is in progress. It combines the
 * view model's own stateFlow with guided-flow progress and the current goal, maps them through the
 * state handler, and exposes the result as the state source. Each click copies the latest combined
 * state with a view event and writes it back through updateState, which feeds stateFlow and so
 * runs through the combine again. The UI then sends ViewEventCompleted to clear the event, and the
 * screen view is logged once at construction.
 */
package com.zalvara.reverihealth.feature.goal.presentation.change.guide.viewmodel

import app.analytics.events.ChangeGoalGuideInProgressWarningEvent
import analytics.noop.NoOpAnalyticsObserver as GuideInProgressWarningAnalyticsHandler
import app.goalchange.event.BackButtonClick
import app.goalchange.event.CancelButtonClick
import app.goalchange.event.ContinueButtonClick
import app.goalchange.event.GoalChangeEvent
import app.goalchange.event.GuideInProgressWarningState
import app.goalchange.event.GuideInProgressWarningDependencies as GuideInProgressWarningStateHandler
import app.goalchange.event.NavigateBack
import app.goalchange.event.NavigateToChangeGoalDisclaimer
import app.goalchange.event.ViewEventCompleted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import app.work.EvvoFenProgressFlow
import usecase.ObserveCurrentGoalUseCase
import kotlinx.coroutines.flow.combine as combineFlows
import viewmodel.base.DelegatingViewModel

public class GuideInProgressWarningViewModel(
    analyticsHandler: GuideInProgressWarningAnalyticsHandler,
    private val stateHandler: GuideInProgressWarningStateHandler,
    evvoFenProgressFlow: EvvoFenProgressFlow,
    observeCurrentGoalUseCase: ObserveCurrentGoalUseCase,
) : DelegatingViewModel<GuideInProgressWarningState, GoalChangeEvent>(analyticsHandler) {

    /**
     * Declared before uiState because Kotlin runs property initializers in order; below it,
     * initialValue would read null.
     */
    private val state = GuideInProgressWarningState(null, null)
    private val uiState = collectWithTimeout(
        flow = combineFlows(
            stateFlow,
            evvoFenProgressFlow.observe(),
            observeCurrentGoalUseCase.currentGoal(),
        ) { state, guidedFlowProgress, currentGoal ->
            val usedWeeks = requireNotNull(guidedFlowProgress).completedWeeks
            // mapState is a member extension of the state handler, so it can only be called inside
            // this scope.
            with(stateHandler) {
                state.mapState(
                    usedWeeks = usedWeeks,
                    currentGoal = currentGoal,
                )
            }
        },
        initialValue = state,
    )

    init {
        analyticsHandler.analytics.logScreenView(ChangeGoalGuideInProgressWarningEvent.INSTANCE)
    }

    override fun getStateSource(): StateFlow<GuideInProgressWarningState> {
        return uiState
    }

    override fun onAction(action: GoalChangeEvent) {
        super.onAction(action)
        // Back and Cancel both lead to NavigateBack, Continue leads to the disclaimer, and any
        // other event leaves state unchanged.
        when (action) {
            is BackButtonClick -> {
                // Copies uiState.value rather than stateFlow.value, so fields filled in by
                // mapState are kept in the state that is written back.
                updateState(
                    uiState.value.copy(viewEvent = NavigateBack.INSTANCE),
                )
            }

            is CancelButtonClick -> {
                updateState(
                    uiState.value.copy(viewEvent = NavigateBack.INSTANCE),
                )
            }

            is ContinueButtonClick -> {
                updateState(
                    uiState.value.copy(viewEvent = NavigateToChangeGoalDisclaimer.INSTANCE),
                )
            }

            is ViewEventCompleted -> {
                // Clearing viewEvent stops the same navigation from being handled again when the
                // state is collected next.
                updateState(
                    uiState.value.copy(viewEvent = null),
                )
            }

            else -> Unit
        }
    }

    override fun createInitialState(): GuideInProgressWarningState {
        return state
    }

    /** Shares [flow] as this view model's state, from [initialValue]. */
    @JvmName("collectFlowWithTimeout")
    private fun <T> collectWithTimeout(flow: Flow<T>, initialValue: T): StateFlow<T> = flow.collectWithTimeout(initialValue)
}
