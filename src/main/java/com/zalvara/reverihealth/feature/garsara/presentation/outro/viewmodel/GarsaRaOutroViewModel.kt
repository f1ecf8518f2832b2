/*
 * Drives the outro screen: its exposed state is the base state flow, re-emitted whenever the
 * player's playback state changes, and each emitted value passes through OutroEventHandler. On
 * construction it logs a screen view and launches GarsaRaOutroIntroCoroutine in viewModelScope.
 * Intents then either set a NavigateToResult viewEvent built from stateHandler.destination or
 * clear it, and clearing the view model stops and releases the player.
 */
package com.zalvara.reverihealth.feature.garsara.presentation.outro.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.events.HypnotizabilityTestOutro
import viewmodel.base.DelegatingViewModel
import kotlinx.coroutines.flow.StateFlow
import app.garsara.outro.ContinueButtonClick
import app.garsara.outro.GarsaRaOutroDestination
import app.garsara.outro.GarsaRaOutroIntent
import app.garsara.outro.GarsaRaOutroIntroCoroutine
import app.garsara.outro.GarsaRaOutroState
import app.garsara.outro.NavigateToResult
import app.garsara.outro.OutroEventHandler
import app.garsara.outro.ViewEventCompleted
import app.notification.background.PracticeNotificationBackgroundUriHolder
import kotlinx.coroutines.flow.combine
import onboarding.analytics.ContinueButtonObserver
import app.playback.PlayerController
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class GarsaRaOutroViewModel(
    analyticsHandler: ContinueButtonObserver,
    private val stateHandler: GarsaRaOutroDestination,
    @JvmField val playerController: PlayerController,
    val mapHypnoOutroSegmentToMediaItem: PracticeNotificationBackgroundUriHolder,
) : DelegatingViewModel<GarsaRaOutroState, GarsaRaOutroIntent>(analyticsHandler) {
    /**
     * Starts with viewEvent null; this one instance is both returned by createInitialState and
     * passed to collectWithTimeout.
     */
    private val state: GarsaRaOutroState = GarsaRaOutroState(null)

    override fun createInitialState() = state

    /**
     * combine emits when either source emits, and the playback value is discarded, so only
     * distinctUntilChanged keeps player updates that leave playbackState unchanged from re-running
     * OutroEventHandler with the same outro state.
     */
    private val outroState: StateFlow<GarsaRaOutroState> =
        combine(
            stateFlow,
            playerController.state.map { it.playbackState }.distinctUntilChanged(),
        ) { outro, _ -> outro }
            .onEach(OutroEventHandler(this, null) as suspend (GarsaRaOutroState) -> Unit)
            .collectWithTimeout(state)

    override fun getStateSource(): StateFlow<GarsaRaOutroState> = outroState

    init {
        analyticsHandler.analytics.logScreenView(HypnotizabilityTestOutro.INSTANCE)
        viewModelScope.launch { GarsaRaOutroIntroCoroutine(this@GarsaRaOutroViewModel)() }
    }

    override fun onAction(action: GarsaRaOutroIntent) {
        super.onAction(action)

        // Copies are taken from stateFlow rather than outroState.
        val currentStateFlow = stateFlow

        // ContinueButtonClick sets a pending NavigateToResult. ViewEventCompleted sets
        // viewEvent back to null, and until then it keeps its value.
        when (action) {
            is ContinueButtonClick -> {
                // score and both flags are read from stateHandler when the button is clicked,
                // not when the view model is created.
                val result = stateHandler.destination
                updateState(
                    currentStateFlow.value.copy(
                        viewEvent = NavigateToResult(result.score, result.isInvite, result.isOnboarding),
                    )
                )
            }

            is ViewEventCompleted ->
                updateState(
                    currentStateFlow.value.copy(viewEvent = null)
                )
        }
    }

    /**
     * The player is stopped and released here, so playerController must not be used after the view
     * model is cleared.
     */
    override fun onCleared() {
        playerController.stopAndRelease()
    }
}
