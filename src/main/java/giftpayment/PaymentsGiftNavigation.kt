package giftpayment

import app.ui4.Event

/**
 * The gift payment screen's navigation events.
 */
abstract class PaymentsGiftNavigation : Event() {
    /** Leave the gift payment screen. */
    object CLOSE : PaymentsGiftNavigation()
}
