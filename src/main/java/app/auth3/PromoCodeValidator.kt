package app.auth3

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
    suspend fun validatePromoCode(promoCode: String): WrappedResource<String, PromoCodeError> {
        // The fetch runs on the client holder's dispatcher, not the caller's.
        val result: PromotionalCode? = CoroutineLauncher.runWithContext(contentfulService.dispatcher) {
            val promoCodeFetcher = PromoCodeFetcher(contentfulService, promoCode)
            promoCodeFetcher()
        }
        if(result != null) {
            Logger.DEV.info("PromotionalCode found in Contentful: $result")
            return if (result.isValid()) {
                val offeringId = result.discount?.offeringId
                // A valid code with no discount offeringId is reported as PromoCodeNotFound, the
                // same as a missing code.
                if (offeringId == null) {
                    WrappedResource.Error(data = PromoCodeNotFound)
                } else {
                    WrappedResource.Success(data = offeringId)
                }
            } else {
                // The start date is checked first, so a code failing both date checks reports
                // PromoCodeNotStarted. Passing both but still invalid gives PromoCodeNotValid.
                return when{
                    !result.isStartDateValid() -> WrappedResource.Error(data = PromoCodeNotStarted)
                    !result.isExpireDateValid() -> WrappedResource.Error(data = PromoCodeExpired)
                    else -> WrappedResource.Error(data = PromoCodeNotValid)
                }
            }
        } else {
            return WrappedResource.Error(data = PromoCodeNotFound)
        }
    }
}
