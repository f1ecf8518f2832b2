package ui.analytics.item

import app.analytics.events.Analytics
import app.analytics.events.PairListener
import retain.offer.RetainOfferEvent
import retain.offer.RetainOfferScreenState

/**
 * Both callbacks are empty, so retain-offer events and state changes log nothing.
 */
internal class ItemEffectHandler(
    val analytics: Analytics
): PairListener<RetainOfferEvent, RetainOfferScreenState>{
    override fun onFirst(first: RetainOfferScreenState, old: RetainOfferScreenState) {

    }

    override fun onSecond(second: RetainOfferEvent, state: RetainOfferScreenState) {

    }
}
