/*
 * Decides where the change-goal entry screen routes. It combines the stored state, the observed
 * progress flow and a consumed flag, then sets the view event to either a guide-in-progress
 * warning or the disclaimer. It keeps doing so until the screen reports the event completed.
 * ViewEventCompleted is the only action: it raises the flag, after which the stored state passes
 * through with no event. A null analytics handler is given to the base class.
 */
package com.zalvara.reverihealth.feature.goal.presentation.change.entry.viewmodel

import cache.CacheStore
import app.events.ChangeGoalEntryPointState
import app.events.ViewEventCompleted
import kotlinx.coroutines.flow.combine
import app.work.EvvoFenProgressFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.events.NavigateToChangeGoalDisclaimer
import app.events.NavigateToGuideInProgressWarning
import viewmodel.base.DelegatingViewModel

class ChangeGoalEntryPointViewModel(
    val stateHandler: CacheStore,
    evvoFenProgressFlow: EvvoFenProgressFlow
): DelegatingViewModel<ChangeGoalEntryPointState, ViewEventCompleted>(null) {

    private val state = ChangeGoalEntryPointState(null)
    /**
     * Stays false until ViewEventCompleted arrives, and nothing sets it back once it is true.
     */
    private val eventConsumed = MutableStateFlow(false)
    /**
     * viewEvent is overwritten from the progress flow's isInProgress on every combined emission
     * until the event is consumed.
     */
    private val uiState: StateFlow<ChangeGoalEntryPointState> = combine(stateFlow, evvoFenProgressFlow.observe(), eventConsumed) {
            cache, setup, consumed ->

        if (consumed) cache
        else cache.copy(viewEvent = if (setup?.isInProgress == true) NavigateToGuideInProgressWarning.INSTANCE else NavigateToChangeGoalDisclaimer.INSTANCE)
    }.collectWithTimeout(state)

    override fun onAction(action: ViewEventCompleted) {
        super.onAction(action)
        // Nulls viewEvent once the event is consumed. Later combined emissions keep it cleared.
        eventConsumed.value = true
        updateState(stateFlow.value.copy(viewEvent = null))
    }

    override fun getStateSource(): StateFlow<ChangeGoalEntryPointState> = uiState

    override fun createInitialState(): ChangeGoalEntryPointState = state
}
