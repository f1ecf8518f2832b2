package app.payment.mapping

import app.R
import app.exercise.model.MembershipType
import app.fineprint.CacheStore
import app.holder.ResourceHolder
import app.holder.TextHolder2
import app.holder.TextHolderPlain

class PaymentFinePrintFactory(
    private val mapPaymentProductToPaymentExplainedFinePrint: CacheStore,
) {

    /** The fine print for [productPrice] on a [membershipType] plan, as [Companion.finePrintFor] words it. */
    fun finePrintFor(productPrice: String, membershipType: MembershipType): TextHolder2 =
        Companion.finePrintFor(productPrice, membershipType)

    /** The explanatory texts of a product (how it renews, how it is billed). */
    val cacheStore: CacheStore get() = mapPaymentProductToPaymentExplainedFinePrint

    companion object {
        /**
         * Monthly and Yearly wrap the price in their own full-price strings; any other membership
         * type shows the text as given.
         */
        fun finePrintFor(
            text: String,
            membershipType: MembershipType,
        ): TextHolder2 =
            when (membershipType) {
                MembershipType.Monthly ->
                    ResourceHolder(R.string.payment_finePrint_fullPriceSub, text)
                MembershipType.Yearly ->
                    ResourceHolder(R.string.payment_finePrint_fullPriceYearly, text)
                else ->
                    TextHolderPlain(text)
            }
    }
}
