/*
 * Drives a details screen: a local state stream is merged with guided progress by the state
 * handler's mapState, and user clicks are turned into one-shot navigation events stored in
 * viewEvent. Construction logs a screen view and starts a collector bound to this view model's
 * scope. Each navigation event stays in the state until the UI sends HomeViewEventCompleted, which
 * sets it back to null.
 */
package com.zalvara.reverihealth.feature.evvofen.presentation.details.viewmodel

import androidx.lifecycle.viewModelScope
import viewmodel.base.DelegatingViewModel
import app.evvofen.EvvoFenMotivationScreenFlow
import app.work.EvvoFenProgressFlow
import app.analytics.events.EvvoFenDetail
import app.ui.home.BeginButtonClick
import app.ui.home.BreathingExercisesCardClick
import app.ui.home.DetailsAction
import app.ui.home.DetailsFlowCollector
import app.ui.home.DetailsState
import app.ui.home.ExerciseCardClick
import app.ui.home.ExerciseChallengeDetailsMapperHolder
import app.ui.home.HomeBackButtonClick
import app.ui.home.HomeNavigateBack
import app.ui.home.HomeViewEventCompleted
import app.ui.home.NavigateToBreathingExercises
import app.ui.home.NavigateToExerciseSelection
import app.ui.home.NavigateToPayments
import app.ui.home.NavigateToTips
import app.ui.home.TipsCardClick
import ui.analytics.destinationdetail.DestinationDetailEffectHandler
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class DetailsViewModel(
    analyticsHandler: DestinationDetailEffectHandler,
    val stateHandler: ExerciseChallengeDetailsMapperHolder,
    evvoFenProgressFlow: EvvoFenProgressFlow,
    val evvoFenMotivationScreenFlow: EvvoFenMotivationScreenFlow,
) : DelegatingViewModel<DetailsState, DetailsAction>(analyticsHandler) {
    /**
     * This is the starting value for both createInitialState and the combined stream. It must be
     * declared above uiState, because property initializers run in order and uiState reads it.
     */
    private val state = DetailsState(null, null)
    private val uiState: StateFlow<DetailsState> =
        stateFlow
            .combine(evvoFenProgressFlow.observe(), stateHandler::mapState)
            .collectWithTimeout(initialValue = state)

    init {
        analyticsHandler.analytics.logScreenView(EvvoFenDetail(analyticsHandler.destination.guideId))

        // The collector runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { DetailsFlowCollector(this@DetailsViewModel).collect() }
    }

    override fun getStateSource(): StateFlow<DetailsState> = uiState

    override fun createInitialState(): DetailsState {
        return state
    }

    /**
     * Each branch copies the mapped uiState value rather than a raw local state, so fields filled
     * in from progress are carried into the update and only viewEvent changes.
     */
    override fun onAction(action: DetailsAction) {
        super.onAction(action)
        when (action) {
            is HomeBackButtonClick -> updateState(uiState.value.copy(viewEvent = HomeNavigateBack.instance))
            is BeginButtonClick -> updateState(uiState.value.copy(viewEvent = NavigateToPayments.instance))
            is ExerciseCardClick -> updateState(uiState.value.copy(viewEvent = NavigateToExerciseSelection.instance))
            is BreathingExercisesCardClick -> updateState(
                uiState.value.copy(viewEvent = NavigateToBreathingExercises.instance)
            )
            is TipsCardClick -> updateState(uiState.value.copy(viewEvent = NavigateToTips.instance))
            is HomeViewEventCompleted -> updateState(uiState.value.copy(viewEvent = null))
        }
    }
}
