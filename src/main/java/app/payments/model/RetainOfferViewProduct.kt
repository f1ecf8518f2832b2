package app.payments.model

import app.holder.TextHolder2

/**
 * A [PaymentViewProduct] under the names the retain-offer screen gives its fields: the description
 * as the name, the price fine print as the price, the discount as the offer, the billing label as
 * the renewal fine print, the undiscounted and per-month prices, the billing details, the price call
 * to action as the payment details, and the button, badge and footer texts.
 */
fun PaymentViewProduct(
    skuId: String,
    details: CharSequence,
    finePrint: TextHolder2,
    discountFinePrint: TextHolder2?,
    activePlanDetails: TextHolder2,
    originalPriceFinePrint: TextHolder2?,
    priceFinePrint: TextHolder2?,
    subtitle: TextHolder2?,
    freeTrialFinePrint: TextHolder2,
    buttonText: TextHolder2,
    badgeText: TextHolder2?,
    hasFreeTrial: Boolean,
    freeTrialDays: Int?,
    footerText: TextHolder2?,
): PaymentViewProduct = PaymentViewProduct(
    skuId, details.toString(), finePrint, discountFinePrint, activePlanDetails, originalPriceFinePrint, priceFinePrint,
    subtitle, freeTrialFinePrint, buttonText, footerText, hasFreeTrial, freeTrialDays, badgeText,
)
