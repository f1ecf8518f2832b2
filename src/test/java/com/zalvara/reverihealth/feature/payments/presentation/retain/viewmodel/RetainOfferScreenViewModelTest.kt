/*
 * Checks the retention offer view model. For the billing period in the destination, it loads a
 * discounted retain product and its fine print. With neither a period nor a subscription, it
 * leaves products null and asks to navigate back. The helper wires the subscription flow provider
 * with MappingFunction(4) and the fine print factory over a new CacheStore. tearDown clears
 * Evvetia permissions.
 */
package com.zalvara.reverihealth.feature.payments.presentation.retain.viewmodel

import android.app.Activity
import app.R
import app.billing.mapping.MappingFunction
import app.fineprint.CacheStore
import app.holder.ResourceHolder
import app.payment.mapping.PaymentFinePrintFactory
import app.price.formatPrice
import io.evvetia.androidsdk.Evvetia
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.testing.SubscriptionTestEnv
import testing.awaitMain
import payments.testing.permission
import retain.destination.RetainDestination
import retain.offer.NavigateBack
import retain.offer.ProductMapperHolder
import retain.offer.PurchaseButtonClick
import subscription.BillingPeriod
import subscription.flow.SubscriptionFlowProvider
import subscription.flow.SubscriptionSource
import subscription.refresh.RefreshSubscriptionDataUseCase
import ui.analytics.item.ItemEffectHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetainOfferScreenViewModelTest {
    private val env = SubscriptionTestEnv()

    /**
     * A null period is allowed, and the second test relies on it.
     */
    private fun viewModel(period: BillingPeriod?) = RetainOfferScreenViewModel(
        RetainDestination(period),
        ItemEffectHandler(env.analytics),
        env.subscriptionRepository,
        env.authRepository,
        RefreshSubscriptionDataUseCase(env.subscriptionRepository, env.authRepository),
        SubscriptionFlowProvider(env.subscriptionRepository, MappingFunction(4)),
        SubscriptionSource(env.subscriptionRepository),
        ProductMapperHolder(PaymentFinePrintFactory(CacheStore())),
    )

    @After
    fun tearDown() {
        Evvetia.setPermissionsForTest(emptyList())
    }

    @Test
    fun theLinksPeriodOffersItsDiscountedPlanAndAnUnpaidPurchaseShowsTheError() {
        env.signIn("retain-yearly@app.example")
        // A yearly member, stored while a test grant stood; then the stand-in answers unpaid again.
        Evvetia.setPermissionsForTest(listOf(permission("premium_yearly")))
        runBlocking { env.subscriptionRepository.fetchUserSubscription(env.authRepository.currentUser()) }
        Evvetia.setPermissionsForTest(emptyList())
        val vm = viewModel(BillingPeriod.YEARLY)

        // Products load asynchronously; a selected product means the offer has been built.
        awaitMain { vm.stateFlow.value.selectedProduct != null }
        val product = vm.stateFlow.value.selectedProduct!!
        assertEquals("retain_yearly", product.skuId)
        // Half off 29.99: the struck-through full price is rebuilt as 59.99.
        assertEquals(ResourceHolder(R.string.retain_discount_fine_print, 50), product.offerDescription)
        // formatPrice takes micros: 59_990_000 micros is 59.99, which is 29.99 at 50 percent off
        // rebuilt as the full price.
        assertEquals(ResourceHolder(R.string.payment_finePrint_fullPriceYearly, formatPrice("USD", 59_990_000L)), product.originalPrice)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With permissions cleared, the purchase fails. It shows the generic error, leaves loading
        // off and reports no success.
        vm.onAction(PurchaseButtonClick(activity))
        awaitMain { vm.stateFlow.value.purchaseErrorResId != null }
        assertEquals(ResourceHolder(R.string.error_something_went_wrong), vm.stateFlow.value.purchaseErrorResId)
        assertFalse(vm.stateFlow.value.isPurchaseSuccess)
        assertFalse(vm.stateFlow.value.isPurchaseLoading)
    }

    @Test
    fun withoutASubscriptionOrPeriodThereIsNoOfferAndTheScreenCloses() {
        env.signIn("retain-none@app.example")
        val vm = viewModel(null)

        // With a null period and no stored subscription, no offer is built. The view model sets
        // NavigateBack as its pending action instead.
        awaitMain { vm.stateFlow.value.pendingWebAction == NavigateBack }
        assertNull(vm.stateFlow.value.products)
    }
}
