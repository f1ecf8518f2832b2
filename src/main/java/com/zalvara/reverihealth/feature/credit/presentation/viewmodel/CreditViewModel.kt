/*
 * Builds the credit screen state and its navigation events. When the args' destination is expired,
 * the state shows the saved-credit image, a resource message, a title with the expiry date and a
 * CTA whose action depends on sign-in; otherwise every content field is empty. Construction logs a
 * ShowMessage screen view for resource messages and a CreditExpired event from the analytics
 * destination. When the constructor destination is not expired, it also launches CreditStateLoader
 * with the whole view model. Clicks become viewEvents on stateFlow, which ViewEventCompleted
 * clears.
 */
package com.zalvara.reverihealth.feature.credit.presentation.viewmodel

import app.analytics.events.CreditExpired
import app.analytics.events.ShowMessage
import androidx.lifecycle.viewModelScope
import app.credits.AddOrSaveCreditUseCase
import com.zalvara.reverihealth.R
import app.credit.CreditDestination
import destination.analytics.DestinationAnalyticsObserver as CreditAnalyticsHandler
import app.credit.state.BackButtonClick
import app.credit.state.CreditAction
import app.credit.state.CreditEntryConfig
import app.credit.state.CreditState
import app.credit.state.CreditStateLoader
import app.credit.state.GotItCtaClick
import app.credit.state.NavigateBack
import app.credit.state.NavigateToPayments
import app.credit.state.PaywallCtaClick
import app.credit.state.ViewEventCompleted
import date.formatDate
import app.holder.NullStringHolder
import app.holder.ResourceHolder
import java.time.format.FormatStyle
import kotlinx.coroutines.launch
import util.resolve
import viewmodel.base.DelegatingViewModel

class CreditViewModel(
    analyticsHandler: CreditAnalyticsHandler,
    destination: CreditDestination,
    stateHandler: CreditEntryConfig,
    addOrSaveCreditUseCase: AddOrSaveCreditUseCase,
) : DelegatingViewModel<CreditState, CreditAction>(analyticsHandler) {
    val stateHandler = stateHandler
    val destination = destination
    val addOrSaveCreditUseCase = addOrSaveCreditUseCase

    val state =
        if (stateHandler.destination.isExpired) {
            // The title takes the expiry instant formatted in medium style as its argument, and a
            // missing expiresAt gives an empty argument instead. Sign-in is checked twice, once
            // for the title and once for the CTA. Signed-in users get the restored text with
            // PaywallCtaClick, and others get the unregistered text with GotItCtaClick.
            CreditState(
                imageRes = R.drawable.ic_saved_credit,
                message = ResourceHolder(R.string.credit_added),
                title =
                    ResourceHolder(
                        if (stateHandler.authRepository.isSignedIn()) {
                            R.string.credit_restored_message_expiry
                        } else {
                            R.string.credit_unregistered_message_expiry
                        },
                        stateHandler.destination.expiresAt?.toInstant()?.formatDate(FormatStyle.MEDIUM) ?: "",
                    ),
                ctaText = stateHandler.getTitle(),
                ctaAction =
                    if (stateHandler.authRepository.isSignedIn()) {
                        PaywallCtaClick.INSTANCE
                    } else {
                        GotItCtaClick.INSTANCE
                    },
                viewEvent = null,
            )
        } else {
            // Every argument is null or NullStringHolder.NULL, so this state carries no content.
            CreditState(null, NullStringHolder.NULL, NullStringHolder.NULL, NullStringHolder.NULL, null, null)
        }

    override fun createInitialState(): CreditState = state

    init {
        // Only a ResourceHolder message is resolved and logged, so the empty branch's
        // NullStringHolder.NULL message logs nothing.
        if (state.message is ResourceHolder) {
            val resolvedText = state.message.resolve(analyticsHandler.stringResolver)
            analyticsHandler.analytics.logScreenView(ShowMessage(resolvedText))
        }
        val restoreCreditMetadata = analyticsHandler.destination
        // The values are passed to CreditExpired in the order url, exerciseIds, expireDate.
        if (restoreCreditMetadata.isExpired) {
            val description = restoreCreditMetadata.expireDate
            val title = restoreCreditMetadata.url
            val ctaText = restoreCreditMetadata.exerciseIds
            analyticsHandler.analytics.logEvent(
                CreditExpired(title, ctaText, description),
            )
        }

        // This check uses the constructor destination, not the stateHandler.destination that chose
        // the initial state, so the loader launch and the initial content are decided separately.
        if (!destination.isExpired) {
            viewModelScope.launch { CreditStateLoader(this@CreditViewModel).load() }
        }
    }

    override fun onAction(action: CreditAction) {
        super.onAction(action)

        // BackButtonClick and GotItCtaClick both emit NavigateBack. ViewEventCompleted resets
        // viewEvent to null so a handled event is not left in the state.
        when (action) {
            is BackButtonClick -> updateState(stateFlow.value.copy(viewEvent = NavigateBack.INSTANCE))
            is GotItCtaClick -> updateState(stateFlow.value.copy(viewEvent = NavigateBack.INSTANCE))
            is PaywallCtaClick -> updateState(stateFlow.value.copy(viewEvent = NavigateToPayments.INSTANCE))
            is ViewEventCompleted -> updateState(stateFlow.value.copy(viewEvent = null))
        }
    }
}
