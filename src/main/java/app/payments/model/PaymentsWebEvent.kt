package app.payments.model

import speech.ViewEvent

/**
 * The paywall's one-shot events besides opening a web page (OpenWebCustomTab).
 */
sealed class PaymentsWebEvent : ViewEvent() {
    /** Nothing to open any more (an error or a web page was handled). */
    data object None : PaymentsWebEvent()

    /** A promo code was applied and its products are shown. */
    data object CouponApplied : PaymentsWebEvent()
}
