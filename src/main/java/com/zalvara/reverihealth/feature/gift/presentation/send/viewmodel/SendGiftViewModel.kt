package com.zalvara.reverihealth.feature.gift.presentation.send.viewmodel

import com.google.firebase.storage.d_2
import coroutine.launch
import app.analytics.events.Send30DaysGuestPassEvent
import app.gift.link.GiftLinkDependencies
import app.gift.send.DefaultRoute
import app.gift.send.HomeRoute
import giftsend.SendGiftAction
import app.gift.send.SendGiftState
import giftsend.SendGiftViewEvent
import app.gift.send.SettingsRoute
import app.holder.ResourceHolder
import scope.viewModelScope
import analytics.tracking.ScreenActionTracker
import viewmodel.base.DelegatingViewModel

class SendGiftViewModel(
    val stateHandler: d_2,
    val linkGenerator: GiftLinkDependencies,
    analyticsHandler: ScreenActionTracker,
) : DelegatingViewModel(analyticsHandler) {

    /**
     * Starts idle, with no link and no pending view event.
     */
    override val state = SendGiftState(
        title = ResourceHolder(2131821240, 7),
        isLoadingLink = false,
        giftLink = null,
        viewEvent = null
    )

    init {
        // Init runs once per ViewModel instance, so a configuration change that keeps the instance
        // does not track the event again.
        analyticsHandler.analytics.track(Send30DaysGuestPassEvent)
    }

    override fun onAction(action: SendGiftAction) {
        super.onAction(action)

        when (action) {
            is DefaultRoute -> modifyState(preferencesFlow.value.copy(viewEvent = SendGiftViewEvent.NavigateToNext))
            is SettingsRoute -> {
                // Launched in viewModelScope, so link generation is cancelled if the ViewModel is
                // cleared.
                viewModelScope.launch { linkGenerator.generateLink() }
            }
            is HomeRoute -> modifyState(preferencesFlow.value.copy(viewEvent = null))
        }
    }
}
