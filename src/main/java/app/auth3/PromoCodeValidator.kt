/*
 * Checks a promo code against Contentful and turns the result into a LoadState. On success it
 * holds the discount's offering id; on failure it holds one of the promo-code error objects. The
 * lookup runs on the client holder's dispatcher, and the date checks run after it returns.
 */
package app.auth3

import app.result.ErrorState
import app.result.LoadState
import app.result.SuccessState
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.promo.ContentfulClientHolder
import app.promo.PromoCodeFetcher
import com.zalvara.reverihealth.core.contentful.model.PromotionalCode
import com.zalvara.reverihealth.core.data.repository.PromoCodeExpired
import com.zalvara.reverihealth.core.data.repository.PromoCodeNotFound
import com.zalvara.reverihealth.core.data.repository.PromoCodeNotStarted
import com.zalvara.reverihealth.core.data.repository.PromoCodeNotValid

class PromoCodeValidator(
    private val contentfulService: ContentfulClientHolder
) {
    suspend fun validatePromoCode(promoCode: String): LoadState<String> {
        // A new PromoCodeFetcher is built for each call and invoked on the holder's dispatcher, so
        // the lookup does not run on the caller's context.
        val result: PromotionalCode? = withContext(contentfulService.dispatcher) {
            val promoCodeFetcher = PromoCodeFetcher(contentfulService, promoCode)
            promoCodeFetcher()
        }
        if(result != null) {
            Timber.i("PromotionalCode found in Contentful: $result")
            return if (result.isValid()) {
                val offeringId = result.discount?.offeringId
                // A code that passes isValid but has no discount or offering id is reported as not
                // found, the same as a missing code.
                if (offeringId == null) {
                    ErrorState(PromoCodeNotFound)
                } else {
                    SuccessState(offeringId)
                }
            } else {
                // The start date is checked before the expiry date, so a code failing both reports
                // PromoCodeNotStarted. A code whose dates both pass but is still invalid gets
                // PromoCodeNotValid.
                return when{
                    !result.isStartDateValid() -> ErrorState(PromoCodeNotStarted)
                    !result.isExpireDateValid() -> ErrorState(PromoCodeExpired)
                    else -> ErrorState(PromoCodeNotValid)
                }
            }
        } else {
            return ErrorState(PromoCodeNotFound)
        }
    }
}
