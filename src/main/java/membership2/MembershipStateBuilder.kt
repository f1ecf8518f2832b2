/*
 * Turns the current subscription and user account into the next MembershipState for the membership
 * screen. A null subscription or an Unknown plan period gives a fresh not-a-member state, and a
 * lifetime plan gives a plain member state. Monthly and yearly plans get a full state with the
 * date label and value, the management texts and a store-specific cancel link. Every branch keeps
 * the pending viewEvent, and for the plan branches the trial and web-store flags are applied last.
 */
package membership2

import android.net.Uri
import app.exercise.model.SkuStore
import app.exercise.model.UserAccount
import app.holder.NullStringHolder
import app.holder.ResourceHolder
import app.holder.TextHolder
import app.billing.mapping.parsePlanPeriod
import com.zalvara.reverihealth.R
import app.result.LoadState
import app.result.SuccessState
import com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel.MembershipViewModel
import formatting.ButtonBuilder
import java.net.URLEncoder
import java.time.format.FormatStyle
import timber.log.Timber
import stores.isWebStore
import subscription.Subscription

class MembershipStateBuilder(
    private val viewModel: MembershipViewModel,
) {
    /**
     * The previous state supplies viewEvent and, in the monthly and yearly path, every field not
     * recomputed here, such as showRetainOffer and showCancelTrialDialog. refreshState only
     * decides whether the retain offer is allowed.
     */
    fun build(
        membershipState: MembershipState,
        subscription: Subscription?,
        userAccount: UserAccount?,
        refreshState: LoadState<*>?,
    ): MembershipState {

        val stateHandler = viewModel.stateHandler
        // Only the Stripe link uses the email; with no account, the prefilled-email parameter is
        // simply left off.
        val email = userAccount?.email

        // This early return skips the trailing copy, so isTrialActive and isWebSubscription stay
        // false from the initial state.
        if (subscription == null) {
            return MembershipDependencies.initialState().copy(
                status = MembershipType.NotAMember,
                viewEvent = membershipState.viewEvent,
            )
        }

        // The plan period is derived from the SKU id, and the when below picks the state shape
        // from it.
        val subscriptionType =
            stateHandler.mapSkuIdToMembershipType.parsePlanPeriod(subscription.skuId)

        return when (subscriptionType) {

            PlanType.Unknown -> MembershipDependencies.initialState().copy(
                status = MembershipType.NotAMember,
                viewEvent = membershipState.viewEvent,
            )

            PlanType.Monthly,
            PlanType.Yearly,
                -> {

                val subTypeName = subscription.name

                // Renewable Fake-store subscriptions get their own manageable status, other
                // renewable ones are MemberManageable, and non-renewable ones are plain Member.
                // For example, a renewable Play Store plan is MemberManageable.
                val memberType =
                    if (
                        stateHandler.mapper.isRenewable(subscription) &&
                        subscription.store == SkuStore.Fake
                    ) {
                        MembershipType.FakeMemberManageable
                    } else if (stateHandler.mapper.isRenewable(subscription)) {
                        MembershipType.MemberManageable
                    } else {
                        MembershipType.Member
                    }

                val memberValue = TextHolder(subTypeName)

////////////////////////////////////////////////////////////
// DATE LABEL
////////////////////////////////////////////////////////////

                val memberDateLabel =
                    if (subscription.isAutoRenewOn == true) {
                        // isAutoRenewOn is nullable, so a null value counts as off and shows the
                        // expiry label.
                        ResourceHolder(R.string.subscription_renewal_date)
                    } else {
                        ResourceHolder(R.string.membership_expiry_date)
                    }

////////////////////////////////////////////////////////////
// DATE VALUE
////////////////////////////////////////////////////////////

                val memberDateValue =
                    subscription.expiryDate?.let {
                        // The expiry is formatted in the short locale style; with no expiry date
                        // the value stays NULL.
                        TextHolder(
                            ButtonBuilder.formatInstant(it, FormatStyle.SHORT)
                        )
                    } ?: NullStringHolder.NULL

////////////////////////////////////////////////////////////
// MANAGE TEXT
////////////////////////////////////////////////////////////

                val memberManageMessage =
                    if (
                        stateHandler.mapper.isRenewable(subscription) &&
                        subscription.store == SkuStore.PlayStore
                    ) {
                        // The hint depends on the store. Renewable Play Store plans get
                        // cancellation details, renewable Paddle or Stripe plans get the
                        // web-management text, and everything else gets none.
                        ResourceHolder(R.string.membership_cancellation_details)
                    } else if (
                        stateHandler.mapper.isRenewable(subscription) &&
                        subscription.store in listOf(
                            SkuStore.Paddle,
                            SkuStore.Stripe,
                        )
                    ) {
                        ResourceHolder(R.string.membership_web_manage)
                    } else {
                        NullStringHolder.NULL
                    }

////////////////////////////////////////////////////////////
// MANAGE BUTTON TEXT
////////////////////////////////////////////////////////////

                val manageMessage =
                    if (stateHandler.mapper.isRenewable(subscription)) {
                        // The cancel button label appears for any renewable subscription, whatever
                        // the store.
                        ResourceHolder(R.string.membership_cancel)
                    } else {
                        NullStringHolder.NULL
                    }

////////////////////////////////////////////////////////////
// CANCEL URL
////////////////////////////////////////////////////////////

                val cancelLinkUrl =
                    when (subscription.store) {

                        // The base URL opens the Play subscriptions page; the query added below
                        // narrows it to this product and package.
                        SkuStore.PlayStore -> {

                            val urlBuilder = StringBuilder(
                                "https://play.google.com/store/account/subscriptions"
                            )

                            // Despite its name, this local holds the product id, and that value is
                            // sent as the sku parameter.
                            val skuId = subscription.productId

                            // A null or blank id leaves the bare subscriptions URL with no query
                            // at all.
                            if (!skuId.isNullOrBlank()) {
                                urlBuilder.append(
                                    "?sku=$skuId&package=com.example.wellness"
                                )
                            }

                            val finalUrl = urlBuilder.toString()

                            Timber.i(
                                "Google Play cancel Url is: $finalUrl"
                            )

                            // A parse failure is logged and yields null, so cancelUri is left
                            // empty instead of the whole build throwing.
                            try {
                                Uri.parse(finalUrl)
                            } catch (e: Exception) {
                                Timber.e(
                                    e,
                                    "Error when parsing GPlay cancel Uri"
                                )
                                null
                            }
                        }

                        SkuStore.Paddle -> {
                            // Paddle uses the cancel URL carried on the subscription, which may
                            // itself be null.
                            subscription.cancelUrl
                        }

                        SkuStore.Stripe -> {

                            val emailParam =
                                email?.let {
                                    "?prefilled_email=${
                                        URLEncoder.encode(it, "UTF-8")
                                    }"
                                } ?: ""

                            Uri.parse("https://billing.stripe.com/p/login/STRIPE_PORTAL_LINK_ID$emailParam")
                        }

                        else -> null
                    }

                // This copies from the previous state, not the initial one, so the retain-offer
                // flags, the dialog flag and viewEvent carry over.
                val baseState = membershipState.copy(

                    status = memberType,

                    statusValue = memberValue,

                    dateLabel = memberDateLabel,

                    dateValue = memberDateValue,

                    managingText = memberManageMessage,

                    managingButtonText = manageMessage,

                    cancelUri = cancelLinkUrl,

                    cancelTrialDialogTitle = ResourceHolder(
                        R.string.first_cancel_trial_title,
                        subscription.expiryDate?.let {
                            // The dialog title resource takes the short-formatted expiry date as
                            // its argument, or NULL when there is no date.
                            TextHolder(
                                ButtonBuilder.formatInstant(it, FormatStyle.SHORT)
                            )
                        } ?: NullStringHolder.NULL,
                    ),
                )

                // The retain offer may only be shown after a successful refresh
                val updatedState = if (refreshState is SuccessState) {
                    // This only ever turns the flag on; a refresh that has not succeeded keeps
                    // whatever value the previous state had.
                    baseState.copy(canShowRetainOffer = true)
                } else baseState

                updatedState
            }

            // Lifetime plans get a Member status with the plan name, but no date, management text
            // or cancel link. The trailing copy then sets the trial and web-store flags for every
            // plan branch, with a null isInTrialPeriod counting as false.
            PlanType.Lifetime -> MembershipDependencies.initialState().copy(
                status = MembershipType.Member,
                statusValue = TextHolder(subscription.name),
                viewEvent = membershipState.viewEvent,
            )
        }.copy(
            isTrialActive = subscription.isInTrialPeriod ?: false,
            isWebSubscription = subscription.store.isWebStore,
        )
    }
}
