/*
 * Turns one PaymentProduct into a PaymentViewProduct whose fields are ready-to-show texts.
 * toProductState reads the product's prices, currency, membership type, free trial and
 * subscription period. It formats amounts with formatPrice and picks string resources by
 * membership type and trial status. The weekly-plan remote flag changes how trial payment details
 * are worded, and isMegaDiscountEnabled only adds a note under the button. The explained fine
 * print is delegated to the injected CacheStore, and the mapper keeps no state between calls apart
 * from its two dependencies.
 */
package app.payment.mapping

import app.R
import app.exercise.model.MembershipType
import app.exercise.model.PaymentProduct
import app.fineprint.CacheStore
import app.format.formatPeriod
import app.holder.NullStringHolder
import app.holder.ResourceHolder
import app.holder.TextHolder2
import app.holder.TextHolderPlain
import app.payments.model.PaymentViewProduct
import app.price.formatPrice
import app.remoteconfig.RemoteConfigSettings
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.round
import kotlin.math.roundToLong

/**
 * Both dependencies are used on every call, but featureFlagRepository matters only when a
 * subscription product has a free trial.
 */
class PaymentProductStateMapper(
    private val mapPaymentProductToPaymentExplainedFinePrint: CacheStore,
    private val featureFlagRepository: RemoteConfigSettings,
) {

    companion object {
        /**
         * Wraps an already formatted price in the full-price wording for Monthly or Yearly plans.
         * Any other membership type gets the text back unchanged as plain text.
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

    /**
     * The result depends only on the product and the flags, except that freeTrialDays also depends
     * on today's date.
     */
    fun toProductState(
        product: PaymentProduct,
        isMegaDiscountEnabled: Boolean,
    ): PaymentViewProduct {
        val introPrice = product.introductoryPrice
        val fullPrice = product.price
        val currencyCode = product.priceCurrencyCode
        val membershipType = product.membershipType
        val discount = product.discount

        // The regular price is shown next to an offer. With an intro price it is the full list
        // price. With a discount it is an estimated undiscounted price, otherwise null. The intro
        // case wins if both are set.
        val fullPriceText =
            when {
                introPrice != null -> {
                    val fullIntroPriceTest = formatPrice(currencyCode, fullPrice)
                    finePrintFor(fullIntroPriceTest, membershipType)
                }
                discount != null -> {
                    // Prices are in micros; the undiscounted price is rounded to one decimal and ends in .x9
                    val priceWithoutDiscount =
                        (fullPrice / (1.0 - discount)).roundToLong() / 1E6
                    val priceWithOneDecimal =
                        (round(priceWithoutDiscount * 10) / 10) - 0.01
                    val fullPriceWithoutDiscount =
                        formatPrice(currencyCode, (priceWithOneDecimal * 1E6).roundToLong())
                    finePrintFor(fullPriceWithoutDiscount, membershipType)
                }
                else -> null
            }

        // The shown price is the intro price when one exists, so billedMonthlyText below divides
        // the intro price, not the full one.
        val price = introPrice ?: fullPrice
        val priceText = formatPrice(currencyCode, price)
        val freeTrial = product.freeTrialPeriod
        val freeTrialText = freeTrial?.formatPeriod()
        val subscriptionPeriod = product.subscriptionPeriod
        // Only periods longer than one month give a per-month cost. For example, 12 months at
        // 59_990_000 gives about 4_999_166 per month. A one-month period, or no period at all,
        // leaves billedMonthlyText null.
        val subscriptionLength = subscriptionPeriod?.toTotalMonths()?.takeIf { it > 1 }
        val billedMonthlyText =
            subscriptionLength?.let { months ->
                val monthlyCost = price / months
                formatPrice(currencyCode, monthlyCost)
            }

        // Renewal wording depends on the plan. Monthly and Yearly vary with hasFreeTrial, Lifetime
        // states there is no renewal, and any other type gets empty text.
        val finePrintText: TextHolder2 =
            when (membershipType) {
                MembershipType.Monthly -> {
                    // freeTrial!! assumes that a product with hasFreeTrial also has a
                    // freeTrialPeriod. Otherwise it throws NullPointerException, and the same
                    // holds in the later trial branches.
                    if (product.hasFreeTrial) {
                        ResourceHolder(
                            R.string.payment_finePrint_freeTrial,
                            freeTrial!!.formatPeriod(),
                        )
                    } else {
                        ResourceHolder(R.string.payment_finePrint_withoutFreeTrial)
                    }
                }
                MembershipType.Yearly ->
                    if (product.hasFreeTrial) {
                        ResourceHolder(
                            R.string.payment_finePrint_freeTrial_addendum,
                            freeTrial!!.formatPeriod(),
                        )
                    } else {
                        ResourceHolder(R.string.payment_finePrint_mayRenew)
                    }
                MembershipType.Lifetime ->
                    ResourceHolder(R.string.payment_finePrint_noRenewal)
                else ->
                    TextHolderPlain("")
            }

        // A one-time purchase takes priority over everything else. A product that is neither
        // one-time nor has a subscription period gets empty text.
        val paymentDetailText: TextHolder2 =
            when {
                product.isOneTimePurchase -> {
                    ResourceHolder(R.string.payment_paymentDetails_lifetime)
                }
                subscriptionPeriod != null -> {
                    when {
                        // With the weekly-plan flag on, trial products use the discount-label
                        // wording with freeTrial.days and the price. The plural resource is used
                        // when the period is longer than one month.
                        product.hasFreeTrial &&
                            featureFlagRepository.weeklyPlanEnabled.value &&
                            freeTrial != null -> {
                            if (billedMonthlyText != null) {
                                ResourceHolder(
                            R.string.payment_paymentDetails_freeTrialWithDiscountLabel_plural,
                            freeTrial.days,
                            priceText,
                                )
                            } else {
                                ResourceHolder(
                            R.string.payment_paymentDetails_freeTrialWithDiscountLabel,
                            freeTrial.days,
                            priceText,
                                )
                            }
                        }
                        // Reached only when the flag is off or freeTrial is null. The text names
                        // the trial length and the price, plus the monthly cost when
                        // billedMonthlyText exists.
                        product.hasFreeTrial && freeTrialText != null ->
                            {
                                if (billedMonthlyText != null) {
                                    ResourceHolder(
                                R.string.payment_paymentDetails_freeTrialWithBilledMonthlyLabel,
                                freeTrialText,
                                priceText,
                                billedMonthlyText,
                                    )
                                } else {
                                    ResourceHolder(
                                R.string.payment_paymentDetails_freeTrialLabel,
                                freeTrialText,
                                priceText,
                                    )
                                }
                            }
                        else -> {
                            // Without a trial, Monthly and Yearly get billed labels. Other types
                            // that have a subscription period get NullStringHolder.NULL rather
                            // than empty text.
                            when (membershipType) {
                                MembershipType.Monthly ->
                                    ResourceHolder(
                                R.string.payment_paymentDetails_billedMonthlyLabel,
                                priceText,
                                    )
                                MembershipType.Yearly ->
                                    ResourceHolder(
                                R.string.payment_paymentDetails_billedYearlyLabel,
                                priceText,
                                    )
                                else -> NullStringHolder.NULL
                            }
                        }
                    }
                }
                else -> {
                    TextHolderPlain("")
                }
            }

        val introductoryPriceAmountPeriod = product.introductoryPriceAmountPeriod
        // The first match wins. A free trial outranks an intro price, and Lifetime plans get the
        // no-renewal text only if they have neither.
        val offerDescription =
            when {
                product.hasFreeTrial ->
                    ResourceHolder(
                        R.string.payment_offer_freeTrial,
                        freeTrial!!.formatPeriod(),
                    )
                // An intro price whose period length is missing produces no offer text and falls
                // through to the later cases.
                introPrice != null && introductoryPriceAmountPeriod != null -> {
                    val introPriceText = formatPrice(currencyCode, introPrice)
                    val introPriceLengthText =
                        introductoryPriceAmountPeriod.formatPeriod()
                    ResourceHolder(
                        R.string.payment_offer_introPrice,
                        introPriceLengthText,
                        introPriceText,
                    )
                }
                membershipType == MembershipType.Lifetime ->
                    ResourceHolder(R.string.payment_finePrint_noRenewal)
                else -> {
                    null
                }
            }

        // Set only when the caller enables the mega discount and the product has a trial.
        // Otherwise it is null.
        val finePrintUnderButton =
            when {
                isMegaDiscountEnabled && product.hasFreeTrial ->
                    ResourceHolder(
                        R.string.payment_product_megaDiscount_choosePlanButton_freeTrial,
                        freeTrial!!.formatPeriod(),
                    )
                else -> null
            }

        // The button wording switches only on hasFreeTrial, whatever the membership type.
        val buttonDescription =
            if (product.hasFreeTrial) {
                ResourceHolder(R.string.payment_product_button_freeTrial)
            } else {
                ResourceHolder(R.string.payment_product_button)
            }

        // Number of days from today until the free trial ends
        val freeTrialDays =
            freeTrial?.let { period ->
                val today = LocalDate.now()
                // Because the count starts from today, month-based trials vary with the calendar.
                // A P1M trial gives 28 to 31 days depending on the current month, while P7D always
                // gives 7.
                ChronoUnit.DAYS.between(today, today.plus(period)).toInt()
            }

        // billedMonthlyText is wrapped in the same full-price-sub resource that finePrintFor uses
        // for Monthly. paymentExplainedFinePrint comes from the injected CacheStore for the same
        // product.
        return PaymentViewProduct(
            skuId = product.skuId,
            productName = product.description,
            price = TextHolderPlain(priceText),
            offerDescription = offerDescription,
            finePrint = finePrintText,
            fullPrice = fullPriceText,
            billedMonthlyText =
            billedMonthlyText?.let { text ->
                ResourceHolder(R.string.payment_finePrint_fullPriceSub, text)
            },
            paymentExplainedFinePrint = mapPaymentProductToPaymentExplainedFinePrint.map(product),
            paymentDetails = paymentDetailText,
            buttonDescription = buttonDescription,
            finePrintUnderButton = finePrintUnderButton,
            hasFreeTrial = product.hasFreeTrial,
            freeTrialDays = freeTrialDays,
            productLabel =
            when (membershipType) {
                // Only Monthly products get a product label, and every other membership type gets
                // null.
                MembershipType.Monthly ->
                    ResourceHolder(R.string.weak_monthly_subscription_label)
                else ->
                    null
            },
        )
    }
}
