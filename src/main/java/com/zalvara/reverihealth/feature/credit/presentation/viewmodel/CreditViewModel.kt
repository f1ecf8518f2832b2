package com.zalvara.reverihealth.feature.credit.presentation.viewmodel

import app.analytics.events.CreditExpired
import app.analytics.events.ShowMessage
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.g_2
import com.zalvara.reverihealth.R
import app.credit.CreditDestination
import creditanalytics.CreditAnalyticsHandler
import app.credit.state.BackButtonClick
import app.credit.state.CreditAction
import app.credit.state.CreditEntryConfig
import app.credit.state.CreditState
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
    addOrSaveCreditUseCase: g_2,
) : DelegatingViewModel<CreditAction, CreditState>(analyticsHandler) {
    private val stateHandler = stateHandler
    private val destination = destination
    private val addOrSaveCreditUseCase = addOrSaveCreditUseCase

    /**
     * Only an expired destination gets a populated state. Any other destination shows an empty
     * state of null icon and NullStringHolder texts, and its credit is saved in init instead.
     */
    val state =
        if (stateHandler.destination.isExpired) {
            CreditState(
                icon = R.drawable.ic_saved_credit,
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
                ctaText = stateHandler.ctaText(),
                ctaAction =
                    if (stateHandler.authRepository.isSignedIn()) {
                        PaywallCtaClick
                    } else {
                        GotItCtaClick
                    },
                viewEvent = null,
            )
        } else {
            CreditState(null, NullStringHolder, NullStringHolder, NullStringHolder, null, null)
        }

    override val initialState: CreditState get() = state

    init {
        // Only the expired branch builds a ResourceHolder message, so the ShowMessage screen view
        // is logged only for expired credit.
        if (state.message is ResourceHolder) {
            val resolvedText = state.message.resolve(analyticsHandler.stringResolver)
            analyticsHandler.analytics.logScreenView(ShowMessage(resolvedText))
        }
        val restoreCreditMetadata = analyticsHandler.destination
        // The CreditExpired metadata comes from the analytics handler's destination, not from the
        // constructor's destination.
        if (restoreCreditMetadata.isExpired) {
            val description = restoreCreditMetadata.description
            val title = restoreCreditMetadata.title
            val ctaText = restoreCreditMetadata.ctaText
            analyticsHandler.analytics.logEvent(
                CreditExpired(title, ctaText, description),
            )
        }

        // The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it completes.
        if (!destination.isExpired) {
            viewModelScope.launch { addOrSaveCreditUseCase(destination) }
        }
    }

    override fun onAction(action: CreditAction) {
        super.onAction(action)

        // Back and "Got it" both resolve to NavigateBack. ViewEventCompleted clears the event so
        // it is not handled twice.
        when (action) {
            is BackButtonClick -> setState(getStateFlow().value.copy(viewEvent = NavigateBack))
            is GotItCtaClick -> setState(getStateFlow().value.copy(viewEvent = NavigateBack))
            is PaywallCtaClick -> setState(getStateFlow().value.copy(viewEvent = NavigateToPayments))
            is ViewEventCompleted -> setState(getStateFlow().value.copy(viewEvent = null))
        }
    }
}
