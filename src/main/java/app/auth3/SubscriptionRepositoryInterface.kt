package app.auth3

import android.app.Activity
import app.analytics.events.EventName
import app.exercise.model.MembershipType
import app.exercise.model.PaymentProduct
import app.exercise.model.PurchaseInfo
import app.exercise.model.UserAccount
import app.result.LoadState
import io.evvetia.androidsdk.model.ReplacementMode
import io.evvetia.androidsdk.model.SubscriptionUpdate
import kotlinx.coroutines.flow.Flow
import subscription.Subscription

/**
 * The user's subscription: the one stored on the device, its sync with the purchase service and
 * Firestore, the products on offer and their purchase. SubscriptionRepository implements it.
 */
interface SubscriptionRepositoryInterface {
    /** The stored subscription, null without one. */
    val subscription: Flow<Subscription?>

    val subscriptionState: Flow<LoadState<Subscription?>>

    /** Syncs the subscription from Firestore and the purchase service, stores and returns it. */
    suspend fun fetchUserSubscription(currentAccount: UserAccount?): Subscription?

    /** The first product of the guest-pass offering [guestPassSku]. */
    suspend fun findSkuDetails(guestPassSku: String): LoadState<PaymentProduct>

    /** The products of the offering [eventName] names. */
    suspend fun fetchSkus(eventName: EventName): LoadState<List<PaymentProduct>>

    /** Buys [skuId]; SuccessState(false) when the user cancelled. */
    suspend fun purchaseSubscription(
        activity: Activity,
        skuId: String,
        userId: String?,
        currentAccount: UserAccount?,
        subscriptionUpdate: SubscriptionUpdate?,
    ): LoadState<Boolean>

    /** Replaces the stored subscription's SKU with [newSkuId]. */
    suspend fun changeSubscription(
        activity: Activity,
        newSkuId: String,
        currentAccount: UserAccount?,
        replacementMode: ReplacementMode,
    ): LoadState<Boolean>

    /** Buys the stored subscription's SKU again, replacing itself (a cancelled plan renewed). */
    suspend fun updateSubscriptionPlan(
        activity: Activity,
        currentAccount: UserAccount?,
        replacementMode: ReplacementMode,
    ): LoadState<Boolean>

    /** The retain offering's products for a [membershipType] plan. */
    suspend fun loadUserData(membershipType: MembershipType): LoadState<List<PaymentProduct>>

    suspend fun saveNewPurchaseInfo(skuId: String, sendTrialConversionEvent: Boolean, currentAccount: UserAccount?)

    suspend fun getPurchaseInfo(currentAccount: UserAccount?): LoadState<PurchaseInfo?>

    suspend fun updateExistingPurchaseInfo(currentAccount: UserAccount?, didConvertTrial: Boolean)

    /** Removes the stored subscription and the trial preferences. */
    suspend fun clearSubscription()
}
