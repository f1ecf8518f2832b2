package app.fineprint

import app.R
import app.exercise.model.MembershipType
import app.exercise.model.PaymentProduct
import app.holder.ResourceHolder
import app.holder.TextHolder2
import app.price.formatPrice

/**
 * The explanatory texts of a product on the paywalls: how it renews, and how it is billed.
 */
class CacheStore {
    /** How the plan renews: subscriptions renew unless cancelled, lifetime access never. */
    fun map(product: PaymentProduct): TextHolder2? =
        when (product.membershipType) {
            MembershipType.Monthly, MembershipType.Yearly -> ResourceHolder(R.string.payment_finePrint_mayRenew)
            MembershipType.Lifetime -> ResourceHolder(R.string.payment_finePrint_noRenewal)
            MembershipType.Unknown -> null
        }

    /** How the plan is billed, at its shown (introductory if any) price. */
    fun toPaymentDetails(product: PaymentProduct): TextHolder2? {
        val price = formatPrice(product.priceCurrencyCode, product.introductoryPrice ?: product.price)
        return when (product.membershipType) {
            MembershipType.Monthly -> ResourceHolder(R.string.payment_paymentDetails_billedMonthlyLabel, price)
            MembershipType.Yearly -> ResourceHolder(R.string.payment_paymentDetails_billedYearlyLabel, price)
            MembershipType.Lifetime -> ResourceHolder(R.string.payment_paymentDetails_lifetime)
            MembershipType.Unknown -> null
        }
    }
}
