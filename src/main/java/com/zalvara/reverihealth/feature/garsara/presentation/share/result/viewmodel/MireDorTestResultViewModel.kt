/*
 * Drives the shared test result screen, picking an image from the destination's score result and
 * turning user actions into one-shot view events. The score result is already a HypnoWidgetResult,
 * so no mapping runs. A share-text action builds a localized description whose link is read from
 * stateHandler when the action arrives.
 */
package com.zalvara.reverihealth.feature.garsara.presentation.share.result.viewmodel

import app.analytics.events.HypnotizabilityShareTestResult
import com.zalvara.reverihealth.R
import app.holder.ResourceHolder
import app.garsara.state.HypnoWidgetResult
import app.destinations.MireDorTestResultDestination
import shareanalytics.ShareResultAnalyticsHandler
import app.miredor.MireDorTestResultState
import app.miredor.ShareResultCloseAction
import app.miredor.ShareResultDismissAction
import app.miredor.ShareResultNoneState
import shareresult.ShareResultAction
import app.miredor.ShareResultTextAction
import app.miredor.ShareTestLinksHolder
import app.miredor.ShareText
import viewmodel.base.DelegatingViewModel

class MireDorTestResultViewModel(
    private val destination: MireDorTestResultDestination,
    private val stateHandler: ShareTestLinksHolder,
    analyticsHandler: ShareResultAnalyticsHandler,
) : DelegatingViewModel<MireDorTestResultState, ShareResultAction>(
    analyticsHandler = analyticsHandler
) {

    /**
     * Built once at construction. Only the image depends on the score, and viewEvent starts empty.
     */
    private val state: MireDorTestResultState = with(destination.scoreResult) {
        MireDorTestResultState(
            imageRes = when (this) {
                HypnoWidgetResult.HIGH -> R.drawable.share_garsara_result_high
                HypnoWidgetResult.MEDIUM -> R.drawable.share_garsara_result_medium
                HypnoWidgetResult.LOW -> R.drawable.share_garsara_result_low
            },
            viewEvent = null
        )
    }

    init {
        // Logs the share result screen view once per instance.
        analyticsHandler.analytics.logScreenView(HypnotizabilityShareTestResult.INSTANCE)
    }

    override fun onAction(action: ShareResultAction) {
        super.onAction(action)
        when (action) {
            is ShareResultTextAction -> {
                // Uses the same destination value that chose the image, so the text and its link
                // follow one level.
                val score = destination.scoreResult
                // The link is the string's only format argument. For example, HIGH pairs the high
                // sharing description with mireDorTestHighResultLink.
                val descriptionResource = ResourceHolder(
                    when (score) {
                        HypnoWidgetResult.HIGH -> R.string.share_garsara_result_description_high_sharing
                        HypnoWidgetResult.MEDIUM -> R.string.share_garsara_result_description_medium_sharing
                        HypnoWidgetResult.LOW -> R.string.share_garsara_result_description_low_sharing
                    },
                    args = arrayOf(
                        when (score) {
                            HypnoWidgetResult.HIGH -> stateHandler.shareTestLinks.mireDorTestHighResultLink
                            HypnoWidgetResult.MEDIUM -> stateHandler.shareTestLinks.mireDorTestMediumResultLink
                            HypnoWidgetResult.LOW -> stateHandler.shareTestLinks.mireDorTestLowResultLink
                        }
                    )
                )
                // The event carries the resource holder with its link argument, not a finished
                // string.
                updateState(stateFlow.value.copy(viewEvent = ShareText(descriptionResource)))
            }
            is ShareResultDismissAction -> {
                // Dismiss posts ShareResultNoneState rather than null, so after a dismissal the
                // state still holds a non-null event, unlike close below.
                updateState(stateFlow.value.copy(viewEvent = ShareResultNoneState))
            }
            is ShareResultCloseAction -> {
                // Close clears the event entirely.
                updateState(stateFlow.value.copy(viewEvent = null))
            }
        }
    }

    override fun createInitialState() = state
}
