package app.ui.workout

import gift.payment.PaymentsGiftAction

/**
 * Shared stateless consumer that ignores every action it receives.
 */
internal object NoOpItemConsumer : (PaymentsGiftAction) -> Unit {
    override fun invoke(action: PaymentsGiftAction) = Unit
}
