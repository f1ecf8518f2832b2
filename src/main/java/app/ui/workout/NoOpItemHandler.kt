/*
 * A callback that accepts any PaymentsGiftAction and does nothing with it.
 */
package app.ui.workout

import giftpayment.PaymentsGiftAction

internal object NoOpItemHandler : (PaymentsGiftAction) -> Unit {
    override fun invoke(action: PaymentsGiftAction) = Unit
}
