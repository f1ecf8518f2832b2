/*
 * Builds the hypnotizability result screen state once, from the destination's score, and after
 * that only swaps its one-shot view event in reply to user actions. The score is mapped to a HIGH,
 * MEDIUM or LOW widget result, which picks one image and six string resources. The base view model
 * gets this ready state from createInitialState. Each action copies the current state with a new
 * viewEvent, so the resources never change after construction.
 */
package com.zalvara.reverihealth.feature.garsara.presentation.result.viewmodel

import app.analytics.events.HypnotizabilityTestResultRecommendations
import com.zalvara.reverihealth.R
import app.config2.BuildType
import app.holder.ResourceHolder
import app.holder.TextHolder
import app.garsara.state.ClearSharedResultState
import app.garsara.state.DestinationConfig
import app.garsara.state.DismissResultAction
import app.garsara.state.GarsaRaAction
import app.garsara.state.GarsaRaResultState
import app.garsara.state.HypnoWidgetResult
import app.garsara.state.RetakeTestAction
import hypnoresult.ShareResultAction
import app.garsara.state.SharedResultState
import app.garsara.state.ShowSharedResultAction
import mapping.toWidgetResult
import resultanalytics.GarsaRaResultAnalyticsHandler
import viewmodel.base.DelegatingViewModel

class GarsaRaResultViewModel(
    analyticsHandler: GarsaRaResultAnalyticsHandler,
    private val stateHandler: DestinationConfig,
) : DelegatingViewModel<GarsaRaResultState, GarsaRaAction>(
    analyticsHandler = analyticsHandler
) {

    /**
     * Computed at construction from the destination held by stateHandler. The `with` scope makes
     * `this` the mapped widget result, so each when below switches on it, while the unmapped score
     * is read again for debugScore and for sharing.
     */
    private val state: GarsaRaResultState = with(stateHandler.destination.score.toWidgetResult()) {
        // Every build type except RELEASE counts. On those builds debugScore below holds the raw
        // score as text; on a RELEASE build takeIf leaves it null.
        val isMockResultAvailable = stateHandler.appBuildConfig.buildType != BuildType.RELEASE
        GarsaRaResultState(
            imageRes = when (this) {
                HypnoWidgetResult.HIGH -> R.drawable.garsara_result_high
                HypnoWidgetResult.MEDIUM -> R.drawable.garsara_result_medium
                HypnoWidgetResult.LOW -> R.drawable.garsara_result_low
            },
            title = ResourceHolder(
                when (this) {
                    HypnoWidgetResult.HIGH -> R.string.garsara_result_title_high
                    HypnoWidgetResult.MEDIUM -> R.string.garsara_result_title_medium
                    HypnoWidgetResult.LOW -> R.string.garsara_result_title_low
                }
            ),
            description = ResourceHolder(
                when (this) {
                    HypnoWidgetResult.HIGH -> R.string.garsara_result_description_high
                    HypnoWidgetResult.MEDIUM -> R.string.garsara_result_description_medium
                    HypnoWidgetResult.LOW -> R.string.garsara_result_description_low
                }
            ),
            level = ResourceHolder(
                when (this) {
                    HypnoWidgetResult.HIGH -> R.string.garsara_result_level_high
                    HypnoWidgetResult.MEDIUM -> R.string.garsara_result_level_medium
                    HypnoWidgetResult.LOW -> R.string.garsara_result_level_low
                }
            ),
            frequency = ResourceHolder(
                when (this) {
                    HypnoWidgetResult.HIGH -> R.string.garsara_result_frequency_high
                    HypnoWidgetResult.MEDIUM -> R.string.garsara_result_frequency_medium
                    HypnoWidgetResult.LOW -> R.string.garsara_result_frequency_low
                }
            ),
            impact = ResourceHolder(
                when (this) {
                    // The impact field takes the recommendations strings, and mellaLio below takes
                    // the how-it-works strings.
                    HypnoWidgetResult.HIGH -> R.string.garsara_result_recommendations_high
                    HypnoWidgetResult.MEDIUM -> R.string.garsara_result_recommendations_medium
                    HypnoWidgetResult.LOW -> R.string.garsara_result_recommendations_low
                }
            ),
            mellaLio = ResourceHolder(
                when (this) {
                    HypnoWidgetResult.HIGH -> R.string.garsara_result_how_it_works_high
                    HypnoWidgetResult.MEDIUM -> R.string.garsara_result_how_it_works_medium
                    HypnoWidgetResult.LOW -> R.string.garsara_result_how_it_works_low
                }
            ),
            debugScore = TextHolder(stateHandler.destination.score.toString()).takeIf { isMockResultAvailable },
            viewEvent = null
        )
    }

    init {
        // Logs the screen view once per view model instance, after the state above is built.
        analyticsHandler.analytics.logScreenView(HypnotizabilityTestResultRecommendations.INSTANCE)
    }

    override fun onAction(action: GarsaRaAction) {
        // The base handler sees every action before the event changes here.
        super.onAction(action)
        when (action) {
            is RetakeTestAction -> {
                // Retaking and sharing both post ClearSharedResultState. Since copy keeps every
                // other field, only the event differs.
                updateState(stateFlow.value.copy(viewEvent = ClearSharedResultState))
            }
            is ShareResultAction -> {
                updateState(stateFlow.value.copy(viewEvent = ClearSharedResultState))
            }
            is ShowSharedResultAction -> {
                // Passes the raw destination score, not the mapped widget result.
                updateState(stateFlow.value.copy(viewEvent = SharedResultState(stateHandler.destination.score)))
            }
            is DismissResultAction -> {
                // Clears the pending event, so the state holds none until the next action.
                updateState(stateFlow.value.copy(viewEvent = null))
            }
        }
    }

    /**
     * Returns the instance built at construction, so the resources are not resolved again.
     */
    override fun createInitialState() = state
}
