package app.ui.workout

import gift.payment.PaymentsGiftAction

/**
 * Shared stateless handler that ignores every action it receives.
 */
internal object NoOpItemHandler : (PaymentsGiftAction) -> Unit {
    override fun invoke(action: PaymentsGiftAction) = Unit
}
