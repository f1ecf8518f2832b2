/*
 * Drives the intro guide's home screen for non-members. The base class's state is combined with
 * the guide progress stream, and the result goes through mapNonMemberHome before the screen
 * observes it. Each click stores a navigation event in viewEvent, and it stays there until a
 * completion action sets it back to null. Every handler copies the mapped uiState value, not the
 * raw state, before writing it back.
 */
package com.zalvara.reverihealth.feature.evvofen.presentation.home.nonmember.viewmodel

import app.analytics.events.IntroGuideHomeNonMember
import app.holder.NullStringHolder
import analytics5.CtaClickEvent
import analytics5.FindMoreExercisesClickEvent
import analytics5.EvvoFenMapperHolder
import analytics5.IntroGuideNonMemberHomeState
import analytics5.NavigateToFindMoreExercisesEvent
import analytics5.NavigateToPaymentsEvent
import analytics5.ViewEvent
import analytics5.ViewEventCompletedEvent
import analytics4.AnalyticsActionHandler
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import app.work.EvvoFenProgressFlow
import viewmodel.base.DelegatingViewModel

class IntroGuideNonMemberHomeViewModel(
    private val stateHandler: EvvoFenMapperHolder,
    analyticsHandler: AnalyticsActionHandler,
    evvoFenProgressFlow: EvvoFenProgressFlow,
) : DelegatingViewModel<IntroGuideNonMemberHomeState, ViewEvent>(analyticsHandler) {

    /**
     * This empty starting state must be declared before uiState. Kotlin runs property initializers
     * in order, and uiState reads this value as its initial value.
     */
    private val state = IntroGuideNonMemberHomeState(
        headerIcon = null,
        title = NullStringHolder.NULL,
        subtitle = NullStringHolder.NULL,
        viewEvent = null,
    )

    /**
     * combine emits only after both the state flow and the progress flow have produced a value, so
     * until then observers see the empty state.
     */
    private val uiState = (
        combine(
            flow = stateFlow,
            flow2 = evvoFenProgressFlow.observeProgress(),
        ) { state, guideProgress ->
            stateHandler.mapNonMemberHome(stateIn = state, guideProgress = guideProgress)
        }).collectWithTimeout(
        initialValue = state,
    )

    init {
        analyticsHandler.analytics.logScreenView(IntroGuideHomeNonMember.INSTANCE)
    }

    override fun getStateSource(): StateFlow<IntroGuideNonMemberHomeState> = uiState

    override fun onAction(action: ViewEvent) {
        super.onAction(action = action)
        when (action) {
            is FindMoreExercisesClickEvent -> {
                // Both click branches keep every mapped field and change only viewEvent, so the
                // copy replaces any event that is still pending.
                val current = uiState.value
                updateState(current.copy(viewEvent = NavigateToFindMoreExercisesEvent.INSTANCE))
            }

            is CtaClickEvent -> {
                val current = uiState.value
                updateState(current.copy(viewEvent = NavigateToPaymentsEvent.INSTANCE))
            }

            is ViewEventCompletedEvent -> {
                val current = uiState.value
                updateState(current.copy(viewEvent = null))
            }

        }
    }

    override fun createInitialState(): IntroGuideNonMemberHomeState {
        return state
    }
}
