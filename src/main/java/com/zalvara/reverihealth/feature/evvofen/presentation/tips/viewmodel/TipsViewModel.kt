/*
 * Manages the guide's tips list and its details panel. The base state is combined with guide
 * progress and mapped by mapTipsDetailsUpdates, and every handler reads tips from that mapped
 * value. Opening, closing and clearing change only viewEvent. Completing a tip looks up that tip's
 * id in the current list and passes it to the completion use case, which runs in the use case's
 * own scope.
 */
package com.zalvara.reverihealth.feature.evvofen.presentation.tips.viewmodel

import tipcompletion.CompleteGuideTipUseCase
import elneto.ClearTipsViewEvent
import elneto.CloseTipsDetails
import elneto.CompleteLastTip
import elneto.CompleteTipAt
import app.elneto.ExerciseChallengeTipsDependencies
import elneto.OpenTipsDetails
import elneto.TipsAction
import elneto.TipsDetailsClosedViewEvent
import elneto.TipsDetailsViewEvent
import app.elneto.TipsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.work.EvvoFenProgressFlow
import tipsanalytics.TipsAnalyticsHandler
import viewmodel.base.DelegatingViewModel

class TipsViewModel(
    analyticsHandler: TipsAnalyticsHandler,
    private val stateHandler: ExerciseChallengeTipsDependencies,
    evvoFenProgressFlow: EvvoFenProgressFlow,
    private val completeGuideTipUseCase: CompleteGuideTipUseCase,
) : DelegatingViewModel<TipsState, TipsAction>(analyticsHandler) {

    private val state = TipsState(
        tipsDetails = null,
        viewEvent = null,
    )

    /**
     * Until both flows emit, uiState holds the empty state, so tipsDetails is null and completing
     * a tip does nothing.
     */
    private val uiState = (
        combine(
            stateFlow,
            evvoFenProgressFlow.observeProgress(),
        ) { state, guideProgress ->
            stateHandler.mapTipsDetailsUpdates(stateIn = state, tipsProgress = guideProgress)
        }).collectWithTimeout(
        initialValue = state,
    )

    override fun getStateSource(): StateFlow<TipsState> = uiState

    override fun onAction(action: TipsAction) {
        super.onAction(action)
        when (action) {
            is OpenTipsDetails -> {
                val current = uiState.value
                updateState(current.copy(viewEvent = TipsDetailsViewEvent))
            }

            is CloseTipsDetails -> {
                val current = uiState.value
                updateState(current.copy(viewEvent = TipsDetailsClosedViewEvent))
            }

            is CompleteLastTip -> {
                // If tipsDetails is null, no tip is completed. For an empty list, lastIndex is -1,
                // getOrNull returns null, and again nothing launches. The details event below is
                // set in every case.
                val tips = uiState.value.tipsDetails?.tips
                tips?.lastIndex?.let { completeTipAt(index = it) }
                val current = uiState.value
                updateState(current.copy(viewEvent = TipsDetailsViewEvent))
            }

            is CompleteTipAt -> completeTipAt(action.index - 1)
            is ClearTipsViewEvent -> {
                val current = uiState.value
                updateState(current.copy(viewEvent = null))
            }

        }
    }

    override fun createInitialState(): TipsState {
        return state
    }

    /**
     * Takes a zero-based index. CompleteTipAt passes its own index minus one, so 1 completes the
     * first tip, while 0 becomes -1 and completes nothing. Any index out of range also falls
     * through getOrNull without launching anything.
     */
    fun completeTipAt(index: Int) {
        val tips = uiState.value.tipsDetails?.tips
        val tipId = tips?.getOrNull(index)?.id
        tipId?.let {
            // Launched in the use case's appScope, not viewModelScope, so the work's lifetime
            // follows that scope rather than this view model.
            completeGuideTipUseCase.appScope.launch {
                completeGuideTipUseCase(it)
            }
        }
    }
}
