package membership

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.TrialConverted
import app.analytics.events.TrialConvertedMonthlyEvent
import app.analytics.events.TrialConvertedYearlyEvent
import app.analytics.events.TrialNotConverted
import app.auth3.FirebaseAccountSource
import app.auth3.SubscriptionRepository2
import app.billing.mapping.MappingFunction
import app.billing.mapping.parsePlanPeriod
import app.exercise.model.MembershipType
import app.exercise.model.PurchaseInfo
import app.result.SuccessState
import java.time.Instant
import java.time.temporal.ChronoUnit
import subscription.Subscription

class SubscriptionSync(
    private val analytics: AnalyticsDispatcher,
    private val subscriptionRepository: SubscriptionRepository2,
    private val authRepository: FirebaseAccountSource,
    private val mapSkuIdToMembershipType: MappingFunction,
) {
    /**
     * Syncs the subscription to the server and logs any relevant analytics events.
     * @param subscription The subscription to sync.
     */
    suspend fun syncSubscription(subscription: Subscription?) {
        // Runs before the null check, so the stored purchase info is updated on every call, with
        // hasSubscription false when there is no subscription.
        subscriptionRepository.updateExistingPurchaseInfo(
            currentAccount = authRepository.currentUser(),
            didConvertTrial = subscription != null,
        )

        // A null subscription counts as a trial that did not convert, so only TrialNotConverted is
        // logged.
        if (subscription == null) {
            analytics.logEvent(event = TrialNotConverted.INSTANCE)
            return
        }

        val membershipType = mapSkuIdToMembershipType.parsePlanPeriod(planId = subscription.skuId)
        analytics.logEvent(
            event = TrialConverted(
                skuId = subscription.skuId,
                price = subscription.price,
                currency = subscription.currency,
            ),
        )

        // Any type other than Monthly or Yearly gets only the generic TrialConverted event logged
        // above.
        when (membershipType) {
            MembershipType.Monthly -> {
                analytics.logEvent(TrialConvertedMonthlyEvent.event)
            }

            MembershipType.Yearly -> {
                analytics.logEvent(TrialConvertedYearlyEvent.event)
            }

            else ->
                Unit
        }
    }

    /**
     * Checks if the new subscription state is outside the grace period.
     * If it is, the subscription will be sent to the server.
     * @param subscription The new subscription.
     */
    suspend fun checkGracePeriod(subscription: Subscription?) {
        val purchaseInfoResult = subscriptionRepository.getPurchaseInfo(
            authRepository.currentUser(),
        )
        // A non-success result does nothing; a null value returns at the skuId check below.
        if (purchaseInfoResult is SuccessState<*>) {
            val purchaseInfo = purchaseInfoResult.value as PurchaseInfo?
            // Nothing to sync without a SKU or once the trial conversion is already recorded
            if (purchaseInfo?.skuId == null || purchaseInfo.didTrialConvert != null) {
                return
            }
            // check the date
            val purchaseDate = purchaseInfo.purchasedAt ?: return
            // Example: purchased on the 1st at 10:00, the grace period ends on the 8th at 10:00,
            // and syncing starts only strictly after that.
            val gracePeriodDate = purchaseDate
                .toInstant()
                .plus(REGISTRATION_PERIOD_GRACE_PERIOD_DAYS, ChronoUnit.DAYS)
            // Sync only once the grace period has passed
            if (Instant.now().isAfter(gracePeriodDate)) {
                syncSubscription(subscription)
            }
        }
    }

    companion object {
        /**
         * Whole days added to the purchase time before a sync is allowed.
         */
        private const val REGISTRATION_PERIOD_GRACE_PERIOD_DAYS = 7L
    }
}
