package com.zalvara.reverihealth.feature.garsara.presentation.outro.viewmodel

import C0.z_2
import app.analytics.events.HypnotizabilityTestOutro
import viewmodel.base.DelegatingViewModel
import data.MappedFlow
import app.garsara.outro.ContinueButtonClick
import hypnotestoutro.GarsaRaOutroDestination
import hypnotestoutro.GarsaRaOutroIntent
import app.garsara.outro.GarsaRaOutroIntroCoroutine
import app.garsara.outro.GarsaRaOutroState
import app.garsara.outro.NavigateToResult
import app.garsara.outro.OutroEventHandler
import app.garsara.outro.ViewEventCompleted
import app.notification.background.PracticeNotificationBackgroundUriHolder
import mg.u_2
import onboarding.analytics.ContinueButtonObserver
import app.playback.PlayerController
import reducer.FlowTransformer
import app.feature.flow.StateReducerContinuation
import v7.l_2

/**
 * Outro screen state combines the view model's own state source with the player's playback state.
 * The player is stopped and released when the view model is cleared.
 */
class GarsaRaOutroViewModel(
    analyticsHandler: ContinueButtonObserver,
    private val stateHandler: GarsaRaOutroDestination,
    private val playerController: PlayerController,
    private val mapHypnoOutroSegmentToMediaItem: PracticeNotificationBackgroundUriHolder,
) : DelegatingViewModel<GarsaRaOutroIntent, GarsaRaOutroState>(analyticsHandler) {
    override val state: GarsaRaOutroState = GarsaRaOutroState(null)

    override val stateFlow =
        toStateFlow(
            FlowTransformer(
                u_2.e1(
                    getStateSource(),
                    u_2.k2(MappedFlow(playerController.playbackState, 21)),
                    StateReducerContinuation(this, null, 18),
                ),
                OutroEventHandler(this, null),
                4,
            ),
            state,
        )

    /**
     * The screen event is sent from the constructor, so it fires once per view model instance.
     */
    init {
        analyticsHandler.analytics.trackScreen(HypnotizabilityTestOutro)
        l_2.m4(z_2.O(this), null, null, GarsaRaOutroIntroCoroutine(this, null), 3)
    }

    override fun onAction(action: GarsaRaOutroIntent) {
        super.onAction(action)

        val currentStateFlow = stateFlow

        // ContinueButtonClick sets a pending NavigateToResult. ViewEventCompleted sets
        // navigationSpec back to null, and until then it keeps its value.
        when (action) {
            is ContinueButtonClick -> {
                // testId, score and level are read from stateHandler when the button is clicked,
                // not when the view model is created.
                val result = stateHandler.result
                updateState(
                    currentStateFlow.value.copy(
                        navigationSpec = NavigateToResult(result.testId, result.score, result.level),
                    )
                )
            }

            is ViewEventCompleted ->
                updateState(
                    currentStateFlow.value.copy(navigationSpec = null)
                )
        }
    }

    /**
     * After this call playerController must not be used again by this view model.
     */
    override fun onCleared() {
        playerController.stopAndRelease()
    }
}
