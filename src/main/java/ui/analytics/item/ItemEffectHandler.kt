package ui.analytics.item

import app.analytics.events.Analytics
import app.analytics.events.AnalyticsEvent
import app.analytics.events.PairListener
import retain.offer.RetainOfferEvent
import retain.offer.RetainOfferScreenState

/**
 * Both callbacks are empty, so retain-offer events and state changes log nothing.
 */
class ItemEffectHandler(
    val analytics: Analytics
): PairListener<RetainOfferEvent, RetainOfferScreenState>{
    override fun onFirst(first: RetainOfferScreenState, old: RetainOfferScreenState) {

    }

    override fun onSecond(second: RetainOfferEvent, state: RetainOfferScreenState) {

    }

    /** Where the offer screen's own events go (the offer shown). */
    val tracker: Analytics get() = analytics

    /** Logs [event] as a view of the retain-offer paywall. */
    fun Analytics.track(event: AnalyticsEvent) = logScreenView(event)
}
