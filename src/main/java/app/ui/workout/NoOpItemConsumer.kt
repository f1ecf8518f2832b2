/*
 * A callback that discards every PaymentsGiftAction it receives.
 */
package app.ui.workout

import giftpayment.PaymentsGiftAction

internal object NoOpItemConsumer : (PaymentsGiftAction) -> Unit {
    override fun invoke(action: PaymentsGiftAction) = Unit
}
