/*
 * Shows the brain style screen for a result level and turns its back, share and completion actions
 * into navigation events. The level picks an image, a title and a description once, at
 * construction. Later actions only replace viewEvent on a copy of the current state.
 */
package com.zalvara.reverihealth.feature.garsara.presentation.style.viewmodel

import app.analytics.events.HypnotizabilityTestResultInformation
import app.mellalio.BackButtonClick
import app.mellalio.MellaLioAction
import app.mellalio.MellaLioHolder
import app.mellalio.MellaLioState
import app.mellalio.NavigateBack
import app.mellalio.NavigateToShareResult
import app.mellalio.ShareWithFriendsButtonClick
import app.mellalio.ViewEventCompleted
import com.zalvara.reverihealth.R
import app.holder.ResourceHolder
import app.garsara.state.HypnoWidgetResult
import analytics.handlers.AnalyticsEventPairHandler
import viewmodel.base.DelegatingViewModel

/**
 * Brain style screen. Images and strings come from stateHandler.state, while share navigation uses
 * stateHandler.destination.score.
 */
class MellaLioViewModel(
    analyticsHandler: AnalyticsEventPairHandler,
    private val stateHandler: MellaLioHolder,
) : DelegatingViewModel<MellaLioState, MellaLioAction>(
    analyticsHandler = analyticsHandler
) {

    /**
     * Each when below is exhaustive over HIGH, MEDIUM and LOW. For example, MEDIUM gives
     * brain_style_medium together with the medium title and description.
     */
    private val state: MellaLioState = with(stateHandler.state) {
        MellaLioState(
            imageRes = when (this) {
                HypnoWidgetResult.HIGH -> R.drawable.brain_style_high
                HypnoWidgetResult.MEDIUM -> R.drawable.brain_style_medium
                HypnoWidgetResult.LOW -> R.drawable.brain_style_low
            },
            title = ResourceHolder(
                when (this) {
                    HypnoWidgetResult.HIGH -> R.string.brain_style_title_high
                    HypnoWidgetResult.MEDIUM -> R.string.brain_style_title_medium
                    HypnoWidgetResult.LOW -> R.string.brain_style_title_low
                }
            ),
            description = ResourceHolder(
                when (this) {
                    HypnoWidgetResult.HIGH -> R.string.brain_style_description_high
                    HypnoWidgetResult.MEDIUM -> R.string.brain_style_description_medium
                    HypnoWidgetResult.LOW -> R.string.brain_style_description_low
                }
            ),
            viewEvent = null
        )
    }

    init {
        // Logs the result information screen view once per instance.
        analyticsHandler.analytics.logScreenView(HypnotizabilityTestResultInformation.INSTANCE)
    }

    override fun onAction(action: MellaLioAction) {
        super.onAction(action)
        when (action) {
            is BackButtonClick -> {
                // Back posts the single NavigateBack.INSTANCE object rather than building a new
                // event.
                updateState(stateFlow.value.copy(viewEvent = NavigateBack.INSTANCE))
            }
            is ShareWithFriendsButtonClick -> {
                // The share screen receives the destination score, not the level used for the
                // resources above.
                updateState(stateFlow.value.copy(viewEvent = NavigateToShareResult(stateHandler.destination.score)))
            }
            is ViewEventCompleted -> {
                // Completion clears the event, so the state holds no navigation until the next
                // click.
                updateState(stateFlow.value.copy(viewEvent = null))
            }
        }
    }

    /**
     * Returns the state built at construction.
     */
    override fun createInitialState() = state
}
