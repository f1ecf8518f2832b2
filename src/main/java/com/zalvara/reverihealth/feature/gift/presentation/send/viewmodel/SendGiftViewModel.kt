/*
 * Runs the send-gift screen. It logs a screen view on creation and maps three actions either to a
 * view event or to sending the gift link.
 */
package com.zalvara.reverihealth.feature.gift.presentation.send.viewmodel

import kotlinx.coroutines.launch
import app.analytics.events.Send30DaysGuestPassEvent
import app.gift.link.GiftLinkDependencies
import app.gift.send.DefaultRoute
import app.gift.send.HomeRoute
import giftsend.SendGiftAction
import app.gift.send.SendGiftState
import app.gift.send.ThemeRoute
import app.gift.send.sendGiftLink
import app.gift.send.SettingsRoute
import app.holder.ResourceHolder
import androidx.lifecycle.viewModelScope
import analytics.tracking.ScreenActionTracker
import viewmodel.base.DelegatingViewModel

class SendGiftViewModel(
    val linkGenerator: GiftLinkDependencies,
    analyticsHandler: ScreenActionTracker,
) : DelegatingViewModel<SendGiftState, SendGiftAction>(analyticsHandler) {

    /**
     * Starts idle, with no error and no pending event; the description comes from a resource
     * holder.
     */
    override fun createInitialState() = SendGiftState(
        description = ResourceHolder(2131821240, 7),
        isLoading = false,
        error = null,
        viewEvent = null
    )

    init {
        analyticsHandler.analytics.logScreenView(Send30DaysGuestPassEvent.INSTANCE)
    }

    override fun onAction(action: SendGiftAction) {
        super.onAction(action)

        when (action) {
            is DefaultRoute -> updateState(stateFlow.value.copy(viewEvent = ThemeRoute.INSTANCE))
            is SettingsRoute -> {
                // Sending runs in viewModelScope, so it is cancelled if the view model is cleared.
                // This branch does not change the state itself.
                viewModelScope.launch { sendGiftLink() }
            }
            is HomeRoute -> updateState(stateFlow.value.copy(viewEvent = null))
        }
    }
}
