package com.zalvara.reverihealth.feature.goal.presentation.change.guide.viewmodel

import app.analytics.events.ChangeGoalGuideInProgressWarningEvent
import guideanalytics.GuideInProgressWarningAnalyticsHandler
import guidewarning.BackButtonClick
import app.goalchange.event.CancelButtonClick
import app.goalchange.event.ContinueButtonClick
import app.goalchange.event.GoalChangeEvent
import app.goalchange.event.GuideInProgressWarningState
import guidewarning.GuideInProgressWarningStateHandler
import guidewarning.NavigateBack
import app.goalchange.event.NavigateToChangeGoalDisclaimer
import guidewarning.ViewEventCompleted
import kotlinx.coroutines.flow.StateFlow
import app.work.EvvoFenProgressFlow
import usecase.ObserveCurrentGoalUseCase
import util.combineFlows
import viewmodel.base.DelegatingViewModel

public class GuideInProgressWarningViewModel(
    analyticsHandler: GuideInProgressWarningAnalyticsHandler,
    private val stateHandler: GuideInProgressWarningStateHandler,
    evvoFenProgressFlow: EvvoFenProgressFlow,
    observeCurrentGoalUseCase: ObserveCurrentGoalUseCase,
) : DelegatingViewModel<GuideInProgressWarningState, GoalChangeEvent>(analyticsHandler) {

    private val state = GuideInProgressWarningState(null, null)
    /**
     * Recomputed whenever the local state, the guided progress or the current goal emits. Actions
     * copy uiState.value, so each update starts from this mapped state.
     */
    private val uiState = collectWithTimeout(
        flow = combineFlows(
            getStateFlow(),
            evvoFenProgressFlow.progress(),
            observeCurrentGoalUseCase.currentGoal(),
        ) { state, guidedFlowProgress, currentGoal ->
            val usedWeeks = requireNotNull(guidedFlowProgress).completedWeeks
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
        analyticsHandler.analytics.logScreenView(analyticsEvent = ChangeGoalGuideInProgressWarningEvent)
    }

    override fun getStateSource(): StateFlow<GuideInProgressWarningState> {
        return uiState
    }

    override fun onAction(action: GoalChangeEvent) {
        // The base handler sees every action first, including the ones this class ignores.
        super.onAction(action)
        when (action) {
            is BackButtonClick -> {
                updateState(
                    uiState.value.copy(viewEvent = NavigateBack),
                )
            }

            is CancelButtonClick -> {
                // Cancel behaves exactly like Back and only navigates back.
                updateState(
                    uiState.value.copy(viewEvent = NavigateBack),
                )
            }

            is ContinueButtonClick -> {
                updateState(
                    uiState.value.copy(viewEvent = NavigateToChangeGoalDisclaimer),
                )
            }

            is ViewEventCompleted -> {
                // Clears the one-shot event after the screen handles it. Later updates copy
                // uiState.value, so a leftover event would be carried into them.
                updateState(
                    uiState.value.copy(viewEvent = null),
                )
            }

            else -> Unit
        }
    }

    override fun getInitialState(): GuideInProgressWarningState {
        return state
    }
}
