/*
 * Builds the claim-gift screen from stateHandler.destination and the user's sign-in status. The
 * initial state picks its title, description and button text by whether the gift has expired and
 * whether the user is signed in. Later states come from stateHandler.onSubscriptionChanged each
 * time stateFlow or the subscription state emits. A button click picks a navigation event from the
 * same two flags, and ViewEventCompleted clears it.
 */
package com.zalvara.reverihealth.feature.gift.presentation.claim.viewmodel

import com.zalvara.reverihealth.R
import app.analytics.events.Claim30DaysGuestPassEvent
import app.analytics.events.ExpiredClaim30DaysGuestPass
import fensalia.AnalyticsDestinationPresenter
import app.calvilin.ClaimGiftAction
import app.calvilin.ClaimGiftButtonClick
import app.calvilin.ClaimGiftState
import app.calvilin.ClaimGiftStateFactory
import app.calvilin.NavigateBack
import app.calvilin.NavigateToClaimGiftLogin
import app.calvilin.NavigateToDefaultLogin
import app.calvilin.NavigateToGiftPayment
import app.calvilin.ViewEventCompleted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import app.auth3.FirebaseAccountSource
import repository.SubscriptionRepository
import app.holder.ResourceHolder
import viewmodel.base.DelegatingViewModel

class ClaimGiftViewModel(
    private val stateHandler: ClaimGiftStateFactory,
    private val authRepository: FirebaseAccountSource,
    subscriptionRepository: SubscriptionRepository,
    analyticsHandler: AnalyticsDestinationPresenter
) : DelegatingViewModel<ClaimGiftState, ClaimGiftAction>(analyticsHandler) {

    val state: ClaimGiftState

    val uiState: StateFlow<ClaimGiftState>

    init {
        // Sign-in is read once here for the texts. They are not recomputed if sign-in changes
        // later, while onAction reads sign-in again at click time.
        val isSignedIn = authRepository.isSignedIn()
        val destination = stateHandler.destination
        // The title resource depends only on the expired flag, and freeDaysCount is passed as its
        // format argument.
        state = ClaimGiftState(
            imageRes = R.drawable.drawable_image_gift,
            title = ResourceHolder(
                if (destination.expired) 2131820633 else 2131820638,
                destination.freeDaysCount
            ),
            description = stateHandler.buildDescription(destination.expired, isSignedIn),
            // Button text depends on both the gift state and whether the user is signed in
            ctaText = ResourceHolder(
                when {
                    // Together the four branches cover every pair of expired and signed-in. The
                    // two branches that check both flags come first; for example, a gift that has
                    // not expired with a signed-in user fails both and lands on the isSignedIn
                    // branch.
                    destination.expired && !isSignedIn -> 2131820629
                    destination.expired && isSignedIn -> 2131820628
                    isSignedIn -> 2131820634
                    else -> 2131820635
                }
            ),
            viewEvent = null
        )

        // This goes through the private wrapper below, and state is already set here, so the
        // initial value is not null.
        uiState = collectWithTimeout(
            combine(
                stateFlow,
                subscriptionRepository.subscriptionStateFlow
            ) { current, subscription ->
                stateHandler.onSubscriptionChanged(current, subscription)
            },
            state
        )

        // This uses the analytics handler's own destination, not stateHandler.destination, to
        // choose between the expired and active screen-view events.
        if (analyticsHandler.destination.expired) {
            analyticsHandler.analytics.logScreenView(ExpiredClaim30DaysGuestPass.INSTANCE)
        } else {
            analyticsHandler.analytics.logScreenView(Claim30DaysGuestPassEvent.INSTANCE)
        }
    }

    override fun onAction(action: ClaimGiftAction) {
        super.onAction(action)
        when (action) {
            is ClaimGiftButtonClick -> {
                val value = stateFlow.value
                val isSignedIn = authRepository.isSignedIn()
                val destination = stateHandler.destination
                // The four outcomes are: expired and signed in goes back; active and signed in
                // goes to payment; expired and signed out goes to the default login; active and
                // signed out goes to the claim-gift login. Both active cases carry the offering
                // ID, free-day count and expiry date.
                val viewEvent = if (destination.expired && isSignedIn) {
                    NavigateBack.INSTANCE
                } else if (isSignedIn) {
                    NavigateToGiftPayment(
                        destination.offeringId,
                        destination.freeDaysCount,
                        destination.expireDate
                    )
                } else if (destination.expired) {
                    NavigateToDefaultLogin.INSTANCE
                } else {
                    NavigateToClaimGiftLogin(
                        destination.offeringId,
                        destination.freeDaysCount,
                        destination.expireDate
                    )
                }
                // The copy is made from the value read before branching, changing only viewEvent.
                updateState(value.copy(viewEvent = viewEvent))
            }
            is ViewEventCompleted -> updateState(
                stateFlow.value.copy(viewEvent = null)
            )
        }
    }

    override fun createInitialState(): ClaimGiftState = state

    override fun getStateSource(): StateFlow<ClaimGiftState> = uiState

    /**
     * This wrapper passes the flow to the inherited collectWithTimeout extension, so init can call
     * it with the flow as an argument.
     */
    private fun collectWithTimeout(flow: Flow<ClaimGiftState>, initialValue: ClaimGiftState) =
        flow.collectWithTimeout(initialValue)
}
