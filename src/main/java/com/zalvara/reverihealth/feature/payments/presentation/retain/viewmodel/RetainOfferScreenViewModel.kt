/*
 * Runs the retain-offer screen. On creation it starts a product load and collects
 * retainOfferProductFlow.loadState, turning each result into screen state. A success maps one
 * PaymentProduct into a single PaymentViewProduct with formatted prices, fine print and
 * call-to-action text, and selects it. An error stores an error message resource, and a null
 * result sets NavigateBack as the pending web action. User events copy the current state with new
 * flags or a pendingWebAction, which ClearWebActionClick resets once the UI has acted on it.
 */
package com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel

import app.analytics.events.RetainSubscriberPayment
import app.analytics.period.AnalyticsPeriod
import app.auth3.AuthRepository
import app.auth3.SubscriptionRepository
import app.exercise.model.MembershipType
import app.exercise.model.PaymentProduct
import app.format.PeriodFormatter
import app.holder.NullStringHolder.NULL as NullStringHolder
import app.holder.ResourceHolder
import app.holder.TextHolder as StringHolder
import app.holder.TextHolder2 as TextHolder
import kotlin.math.roundToLong
import app.payments.model.PaymentViewProduct
import app.price.formatPrice
import app.result.ErrorState
import app.result.LoadState
import app.result.SuccessState
import com.zalvara.reverihealth.core.exception.NoNetworkError
import kotlinx.coroutines.launch
import subscription.BillingPeriod
import retain.destination.RetainDestination
import retain.offer.ClearWebActionClick
import retain.offer.CloseClick
import retain.offer.NavigateBack
import retain.offer.OpenWebCustomTab
import retain.offer.PrivacyPolicyClick
import retain.offer.ProductItemClick
import retain.offer.ProductMapperHolder
import retain.offer.PurchaseButtonClick
import retain.offer.purchaseProduct
import retain.offer.RetainOfferEvent
import retain.offer.RetainOfferScreenState
import retain.offer.RetryLoadClick
import retain.offer.TermsOfServiceClick
import subscription.flow.SubscriptionFlowProvider
import subscription.flow.SubscriptionSource
import subscription.RefreshSubscriptionDataUseCase
import androidx.lifecycle.viewModelScope
import ui.analytics.item.ItemEffectHandler
import util.listOf
import viewmodel.base.DelegatingViewModel
import kotlinx.coroutines.flow.StateFlow

class RetainOfferScreenViewModel(
    private val destination: RetainDestination,
    private val analyticsHandler: ItemEffectHandler,
    val subscriptionRepository: SubscriptionRepository,
    val authRepository: AuthRepository,
    private val refreshSubscriptionDataUseCase: RefreshSubscriptionDataUseCase,
    private val retainOfferProductFlow: SubscriptionFlowProvider,
    private val retainOfferFromTypeProductFlow: SubscriptionSource,
    private val stateHandler: ProductMapperHolder,
) : DelegatingViewModel<RetainOfferScreenState, RetainOfferEvent>(
    analyticsHandler = analyticsHandler,
) {
    private val initialState = RetainOfferScreenState(null, null, true, false, false, null, null, null)

    override fun createInitialState(): RetainOfferScreenState {
        return initialState
    }

    /**
     * loadProducts only launches a coroutine and returns nothing. Its result reaches the screen
     * solely through the loadState collector started just after it.
     */
    init {
        loadProducts()
        viewModelScope.launch {
            // collect suspends for the life of viewModelScope, so every later emission reaches
            // handleLoadState, including those caused by RetryLoadClick.
            retainOfferProductFlow.loadState.collect { result ->
                handleLoadState(result)
            }
        }
    }

    override fun onAction(action: RetainOfferEvent) {
        super.onAction(action)
        when (action) {
            is RetryLoadClick -> {
                val currentState = getStateFlow().value
                // Retry shows the spinner again and clears the previous error before loading
                // again. The outcome arrives through the same collector.
                setState(
                    currentState.copy(
                        isProductLoading = true,
                        productErrorResId = null
                    )
                )
                loadProducts()
            }
            is CloseClick -> {
                val currentState = getStateFlow().value
                setState(currentState.copy(pendingWebAction = NavigateBack))
            }
            is TermsOfServiceClick -> {
                val currentState = getStateFlow().value
                setState(
                    currentState.copy(
                        pendingWebAction = OpenWebCustomTab("https://www.sleepwell.example/terms-of-service")
                    )
                )
            }
            is PrivacyPolicyClick -> {
                val currentState = getStateFlow().value
                setState(
                    currentState.copy(
                        pendingWebAction = OpenWebCustomTab("https://www.sleepwell.example/privacy-policy")
                    )
                )
            }
            is PurchaseButtonClick -> {
                // With no selected product the click is ignored and no loading flag is set.
                // selectedProduct is filled by a successful load or by ProductItemClick.
                val selectedProduct = getStateFlow().value.selectedProduct ?: return
                val currentState = getStateFlow().value
                setState(
                    currentState.copy(
                        isPurchaseLoading = true,
                        purchaseErrorResId = null,
                    )
                )
                viewModelScope.launch {
                    purchaseProduct(action.activity, selectedProduct)
                }
            }
            is ProductItemClick -> {
                val currentState = getStateFlow().value
                setState(currentState.copy(selectedProduct = action.product))
            }
            is ClearWebActionClick -> {
                val currentState = getStateFlow().value
                setState(currentState.copy(pendingWebAction = null))
            }
            else -> Unit
        }
    }

    /**
     * A null result is handled as having no offer and navigates back. LoadState types other than
     * ErrorState and SuccessState leave the state unchanged.
     */
    fun handleLoadState(result: LoadState<*>?) {
        when (result) {
            is ErrorState -> {
                val currentState = getStateFlow().value
                setState(
                    currentState.copy(
                        isProductLoading = false,
                        productErrorResId = resolveErrorMessage(result.exception),
                    )
                )
            }

            is SuccessState -> {
                // The cast requires the success payload to be a PaymentProduct; any other type
                // throws ClassCastException.
                val selectedRetainProduct = result.data as PaymentProduct
                analyticsHandler.trackRetainOfferDisplayed(
                    retainProduct = selectedRetainProduct,
                )
                val currentState = getStateFlow().value
                val mapper = stateHandler.productMapper
                val introductoryPrice = selectedRetainProduct.introductoryPrice
                val discount = selectedRetainProduct.discount
                // This picks the original-price fine print. With an introductory price, the
                // regular price counts as the original, and this case wins even when a discount is
                // also set. With only a discount, the undiscounted price is rebuilt. Otherwise
                // there is no fine print.
                val introductoryOriginalPrice = when {
                    introductoryPrice != null -> mapper.finePrintFor(
                        productPrice = formatPrice(
                            priceCurrencyCode = selectedRetainProduct.priceCurrencyCode,
                            priceAmountMicros = selectedRetainProduct.price,
                        ),
                        membershipType = selectedRetainProduct.membershipType,
                    )
                    discount != null -> {
                        // Worked example: price 4,990,000 micros with discount 0.5 gives 9,980,000
                        // micros, or 9.98. rint(99.8)/10 is 10.0, and minus 0.01 gives 9.99, which
                        // is 9,990,000 micros.
                        val originalPrice = (selectedRetainProduct.price / (1.0 - discount))
                            .roundToLong() / 1E06
                        // Rounds the undiscounted price to a tenth and takes one cent off
                        val rawOriginalPriceMicros = ((Math.rint(originalPrice * 10) / 10 - 0.01) * 1E06)
                            .roundToLong()
                        mapper.finePrintFor(
                            productPrice = formatPrice(
                                priceCurrencyCode = selectedRetainProduct.priceCurrencyCode,
                                priceAmountMicros = rawOriginalPriceMicros,
                            ),
                            membershipType = selectedRetainProduct.membershipType,
                        )
                    }
                    else -> null
                }
                // The introductory price takes precedence, so the fine print, the per-month figure
                // and the CTA all use the first-period amount.
                val productPrice = selectedRetainProduct.introductoryPrice ?: selectedRetainProduct.price
                val formattedProductPrice = formatPrice(
                    priceCurrencyCode = selectedRetainProduct.priceCurrencyCode,
                    priceAmountMicros = productPrice,
                )
                val productFinePrint = mapper.finePrintFor(
                    productPrice = formattedProductPrice,
                    membershipType = selectedRetainProduct.membershipType,
                )
                val freeTrialLabel = selectedRetainProduct.freeTrialPeriod?.let(PeriodFormatter::formatPeriod)
                // A per-month price exists only for periods longer than one month. For example, 12
                // months at 59,990,000 micros gives 4,999,166 micros, because integer division
                // truncates. One-month or shorter periods give null, and then priceFinePrint is
                // left out.
                val fullPeriodPrice = selectedRetainProduct.subscriptionPeriod?.let { period ->
                    val totalMonths = period.toTotalMonths()
                    val monthlyPriceMicros = when {
                        totalMonths > 1 -> productPrice / totalMonths.toLong()
                        else -> null
                    }
                    monthlyPriceMicros?.let { monthlyPriceValue ->
                        formatPrice(
                            priceCurrencyCode = selectedRetainProduct.priceCurrencyCode,
                            priceAmountMicros = monthlyPriceValue,
                        )
                    }
                }
                // Membership types outside these three get no billed label, and activePlanDetails
                // falls back to an empty string holder.
                val billedLabelResId = when (selectedRetainProduct.membershipType) {
                    MembershipType.Monthly -> 2131821220
                    MembershipType.Yearly -> 2131821221
                    MembershipType.Lifetime -> 2131821157
                    else -> null
                }
                // The CTA text is chosen in priority order. A one-time purchase comes first, then
                // an empty string when there is no subscription period. Next is free-trial
                // wording, which includes the per-month price only when fullPeriodPrice exists.
                // Otherwise Monthly or Yearly get a price label, and any other type gets
                // NullStringHolder.
                val priceCtaText: TextHolder = when {
                    selectedRetainProduct.isOneTimePurchase -> ResourceHolder(
                        labelResId = 2131821141,
                        labelFormatArgs = emptyArray<Any>(),
                    )
                    selectedRetainProduct.subscriptionPeriod == null -> StringHolder(value = "")
                    selectedRetainProduct.hasFreeTrial && freeTrialLabel != null -> {
                        if (fullPeriodPrice != null) {
                            ResourceHolder(
                                labelResId = 2131821148,
                                labelFormatArgs = arrayOf(
                                    freeTrialLabel,
                                    formattedProductPrice,
                                    fullPeriodPrice,
                                ),
                            )
                        } else {
                            ResourceHolder(
                                labelResId = 2131821142,
                                labelFormatArgs = arrayOf(freeTrialLabel, formattedProductPrice),
                            )
                        }
                    }
                    else -> when (selectedRetainProduct.membershipType) {
                        MembershipType.Monthly -> ResourceHolder(
                            labelResId = 2131821143,
                            labelFormatArgs = arrayOf(formattedProductPrice),
                        )
                        MembershipType.Yearly -> ResourceHolder(
                            labelResId = 2131821144,
                            labelFormatArgs = arrayOf(formattedProductPrice),
                        )
                        else -> NullStringHolder
                    }
                }
                // The discount fine print converts the fraction to a whole percent by truncation,
                // so 0.255 becomes 25. buttonText and badgeText are fixed regardless of the
                // product.
                val paymentProduct = PaymentViewProduct(
                    skuId = selectedRetainProduct.skuId,
                    details = selectedRetainProduct.description,
                    finePrint = productFinePrint,
                    discountFinePrint = selectedRetainProduct.discount?.let { discount ->
                        ResourceHolder(
                            labelResId = 2131821213,
                            labelFormatArgs = arrayOf(
                                (discount * 100).toInt(),
                            ),
                        )
                    },
                    activePlanDetails = billedLabelResId?.let { resolvedBillingLabelResId ->
                        ResourceHolder(
                            labelResId = resolvedBillingLabelResId,
                            labelFormatArgs = emptyArray<Any>(),
                        )
                    } ?: StringHolder(value = ""),
                    originalPriceFinePrint = introductoryOriginalPrice,
                    priceFinePrint = fullPeriodPrice?.let { formattedPrice ->
                        ResourceHolder(
                            labelResId = 2131821163,
                            labelFormatArgs = arrayOf(formattedPrice),
                        )
                    },
                    subtitle = mapper.cacheStore.toPaymentDetails(selectedRetainProduct),
                    freeTrialFinePrint = priceCtaText,
                    buttonText = ResourceHolder(
                        labelResId = 2131821218,
                        labelFormatArgs = emptyArray<Any>(),
                    ),
                    badgeText = null,
                    hasFreeTrial = selectedRetainProduct.hasFreeTrial,
                    freeTrialDays = selectedRetainProduct.freeTrialPeriod?.days,
                    footerText = null,
                )
                // products holds exactly one entry, and it is also selected, so
                // PurchaseButtonClick works without a prior ProductItemClick. The copy starts from
                // the state read before mapping began.
                setState(
                    currentState.copy(
                        isProductLoading = false,
                        products = listOf(paymentProduct),
                        selectedProduct = paymentProduct,
                    )
                )
            }

            // A null load result is handled by setting NavigateBack as the pending web action.
            null -> {
                val currentState = getStateFlow().value
                setState(currentState.copy(pendingWebAction = NavigateBack))
            }

            else -> Unit
        }
    }

    fun loadProducts() {
        // A destination period switches the flow's membership type, and without one the
        // subscription data is refreshed instead. Neither call's result is read here;
        // handleLoadState receives whatever loadState emits afterwards.
        val preselectedMembershipType = when (destination.period) {
            BillingPeriod.MONTHLY -> MembershipType.Monthly
            BillingPeriod.YEARLY -> MembershipType.Yearly
            null -> null
        }
        if (preselectedMembershipType != null) {
            viewModelScope.launch {
                retainOfferProductFlow.setMembershipType(type = preselectedMembershipType)
            }
        } else {
            viewModelScope.launch {
                refreshSubscriptionDataUseCase()
            }
        }
    }

    /**
     * NoNetworkError gets its own message. Any other throwable, including null, gets the generic
     * one.
     */
    private fun resolveErrorMessage(throwable: Throwable?): ResourceHolder {
        return when (throwable) {
            is NoNetworkError -> ResourceHolder(
                labelResId = 2131820754,
                labelFormatArgs = emptyArray<Any>(),
            )
            else -> ResourceHolder(
                labelResId = 2131820752,
                labelFormatArgs = emptyArray<Any>(),
            )
        }
    }

    /**
     * The event records the analytics period derived from the membership type. It fires on every
     * successful load, so repeated emissions are tracked repeatedly.
     */
    private fun ItemEffectHandler.trackRetainOfferDisplayed(
        retainProduct: PaymentProduct,
    ) {
        val billingPeriod = AnalyticsPeriod.from(retainProduct.membershipType).value
        tracker.track(
            event = RetainSubscriberPayment(
                subscriptionType = billingPeriod,
            ),
        )
    }

    /**
     * These private wrappers forward to the base class stateFlow and updateState, so every branch
     * reads and writes the same state.
     */
    private fun getStateFlow(): StateFlow<RetainOfferScreenState> = stateFlow

    private fun setState(state: RetainOfferScreenState) = updateState(state)
}
