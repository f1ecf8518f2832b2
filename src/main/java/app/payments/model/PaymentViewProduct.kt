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
)
