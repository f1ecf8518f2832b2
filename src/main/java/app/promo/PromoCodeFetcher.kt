package app.promo

import com.contentful.java.cda.CDAEntry
import com.zalvara.reverihealth.core.contentful.model.PromotionalCode
import timber.log.Timber

/**
 * Reads the promotional code [promoCode] (an entry of the promoCode content type, matched on its
 * code field) from Contentful; null when there is none or the request fails. Blocking.
 */
class PromoCodeFetcher(
    private val contentfulService: ContentfulClientHolder,
    private val promoCode: String,
) {
    operator fun invoke(): PromotionalCode? =
        try {
            val entry = contentfulService.client.fetch(CDAEntry::class.java)
                .withContentType("promoCode")
                .where("fields.code", promoCode)
                .all()
                .entries()
                .values
                .firstOrNull()
            entry?.let {
                PromotionalCode(
                    code = it.getField<String>("code"),
                    startDate = it.getField<String>("startDate"),
                    expireDate = it.getField<String>("expireDate"),
                    discount = it.getField<CDAEntry>("discount")?.let { discount ->
                        PromotionalCode.Discount(discount.getField<String>("offeringId"))
                    },
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Error when fetching promo code from Contentful")
            null
        }
}
