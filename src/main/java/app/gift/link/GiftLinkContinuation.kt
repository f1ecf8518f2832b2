package app.gift.link

import billing.BranchLinkError
import com.zalvara.reverihealth.feature.gift.domain.GenerateSendGiftLinkException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import timber.log.Timber

class GiftLinkContinuation(
    val continuation: Continuation<String?>,
) {
    /**
     * Call at most once, since a continuation can be resumed only once. On success, url is passed
     * through even if null.
     */
    fun handleLinkResult(
        url: String?,
        error: BranchLinkError?,
    ) {
        if (error != null) {
            Timber.e("Error ${error.errorCode} - ${error.errorMessage}", GenerateSendGiftLinkException)
            // A failed link is reported to the caller as a null result, not as an exception.
            continuation.resume(null)
        } else {
            Timber.d("New Branch link created: $url")
            continuation.resume(url)
        }
    }
}
