/*
 * Builds a gifting share link for the send-gift screen and turns the result into screen state. The
 * extension sets loading and clears any error, then suspends while a Branch object and link
 * properties are filled in and the link is generated. Afterwards it clears loading and either
 * emits a share-text event that contains the link or sets an error text.
 */
package app.gift.send

import app.gift.link.GiftLinkContinuation
import app.holder.ResourceHolder
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.gift.presentation.send.viewmodel.SendGiftViewModel
import io.branch.indexing.BranchUniversalObject
import branchlink.m_2
import io.branch.referral.util.LinkProperties
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.coroutines.suspendCoroutine

suspend fun SendGiftViewModel.sendGiftLink() {
    updateState(stateFlow.value.copy(error = null).copy(isLoading = true))
    val generator = linkGenerator
    // The coroutine resumes through GiftLinkContinuation, and a null link selects the error branch
    // below.
    val link = suspendCoroutine<String?> { continuation ->
        val universalObject = BranchUniversalObject()
        val context = generator.appContext
        universalObject.c = context.getString(2131821242)
        universalObject.i = 2
        universalObject.w = 2
        val linkProperties = LinkProperties()
        linkProperties.f = "android"
        linkProperties.b = "gifting"
        val controlParams = linkProperties.e
        controlParams["\$deeplink_path"] = "30dayguestpass"
        val offset = ZoneOffset.UTC
        controlParams["creation_date"] = ZonedDateTime.now(offset).toInstant().toEpochMilli().toString()
        // Expiry is seven days after the current UTC time, the same 7 that is passed to the share
        // text resource.
        val expireTime = ZonedDateTime.now(offset).plusDays(7L)
        controlParams["expire_date"] = expireTime.toInstant().toEpochMilli().toString()
        // If no user is signed in, an empty string is stored as the user id.
        controlParams["user_id"] = generator.authRepository.currentUser()?.uid ?: ""
        val callback = GiftLinkContinuation(continuation)
        // When the tracking-state flag is set, the result of c() goes straight to the handler with
        // no error. Otherwise the handler is registered through b() and runs later.
        if (m_2.c(context).a("bnc_tracking_state")) {
            callback.handleLinkResult(universalObject.a(context, linkProperties).c(), null)
        } else {
            universalObject.a(context, linkProperties).b(callback::handleLinkResult)
        }
    }
    if (link != null) {
        updateState(stateFlow.value.copy(error = null).copy(isLoading = false).copy(viewEvent = ShareTextEvent(text = ResourceHolder(R.string.guest_pass_share, 7, link))))
    } else {
        updateState(stateFlow.value.copy(isLoading = false).copy(error = ResourceHolder(app.bookmark.R.string.guest_pass_error)))
    }
}
