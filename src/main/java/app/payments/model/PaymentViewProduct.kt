package app.payments.model

import app.holder.TextHolder2

/**
 * Display-ready fields for one product. skuId is the key that PaymentsViewStateMapper uses to pick
 * the selected product.
 */
data class PaymentViewProduct(
    val skuId: String,
    val name: String,
    val price: TextHolder2,
    val offerDescription: TextHolder2?,
    val renewalFinePrint: TextHolder2,
    val originalPrice: TextHolder2?,
    val monthlyPrice: TextHolder2?,
    val paymentExplainedFinePrint: TextHolder2?,
    val paymentDetails: TextHolder2,
    val buyButtonText: TextHolder2,
    val giftTitle: TextHolder2?,
    val isFreeTrialAvailable: Boolean,
    val freeTrialDays: Int?,
    val badge: TextHolder2?
) {
    companion object {
        /**
         * The same fields under the names PaymentProductStateMapper gives them: the product
         * description as its name, the renewal fine print, the full (undiscounted) price, the
         * per-month price, the buy button's text and the fine print under it, and a product label
         * as the badge.
         */
        operator fun invoke(
            skuId: String,
            productName: String,
            price: TextHolder2,
            offerDescription: TextHolder2?,
            finePrint: TextHolder2,
            fullPrice: TextHolder2?,
            billedMonthlyText: TextHolder2?,
            paymentExplainedFinePrint: TextHolder2?,
            paymentDetails: TextHolder2,
            buttonDescription: TextHolder2,
            finePrintUnderButton: TextHolder2?,
            hasFreeTrial: Boolean,
            freeTrialDays: Int?,
            productLabel: TextHolder2?,
        ) = PaymentViewProduct(
            skuId, productName, price, offerDescription, finePrint, fullPrice, billedMonthlyText, paymentExplainedFinePrint,
            paymentDetails, buttonDescription, finePrintUnderButton, hasFreeTrial, freeTrialDays, productLabel,
        )
    }
}
