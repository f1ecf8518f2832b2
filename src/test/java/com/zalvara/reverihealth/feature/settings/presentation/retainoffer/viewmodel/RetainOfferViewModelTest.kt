/*
 * Follows RetainOfferViewModel from loading the retain product for the member's plan through its
 * offer steps. The member gets the premium_monthly permission, and the subscription is fetched
 * before the view model is built. A collector in viewModelScope keeps the state current while
 * awaitMain polls it. The offer then moves from the plan step to the discount step and is
 * dismissed.
 */
package com.zalvara.reverihealth.feature.settings.presentation.retainoffer.viewmodel

import androidx.lifecycle.viewModelScope
import app.billing.mapping.MappingFunction
import app.feedback.tracking.FeedbackStateTracker
import app.exercise.model.PaymentProduct
import app.result.SuccessState
import cache.CacheStore
import io.evvetia.androidsdk.Evvetia
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.testing.SubscriptionTestEnv
import testing.awaitMain
import payments.testing.permission
import retainoffer.AcceptOfferAction
import retainoffer.DismissOfferAction
import retainoffer.RetainOfferDiscount
import retainoffer.RetainOfferPlan
import retainoffer.ShowOfferAction
import subscription.flow.SubscriptionFlowProvider

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetainOfferViewModelTest {
    private val env = SubscriptionTestEnv()

    @After
    fun tearDown() {
        // Evvetia permissions persist across tests, so each test leaves them empty.
        Evvetia.setPermissionsForTest(emptyList())
    }

    @Test
    fun offerStepsGoFromPlanToDiscountAndTheProductComesFromTheMembersPlan() {
        env.signIn("retain@app.example")
        Evvetia.setPermissionsForTest(listOf(permission("premium_monthly")))
        runBlocking { env.subscriptionRepository.fetchUserSubscription(env.authRepository.currentUser()) }
        val vm = RetainOfferViewModel(CacheStore(), SubscriptionFlowProvider(env.subscriptionRepository, MappingFunction(4)), FeedbackStateTracker(env.analytics))
        vm.getStateSource().launchIn(vm.viewModelScope)
        // The retain offer of the member's monthly plan is the retain-monthly product.
        awaitMain { vm.getStateSource().value.product is SuccessState<*> }
        // The product is a SuccessState wrapping a PaymentProduct, and its sku follows the
        // member's plan, so premium_monthly leads to retain_monthly.
        assertEquals("retain_monthly", ((vm.getStateSource().value.product as SuccessState<*>).data as PaymentProduct).skuId)

        vm.onAction(ShowOfferAction)
        awaitMain { vm.getStateSource().value.offer == RetainOfferPlan }
        vm.onAction(AcceptOfferAction)
        awaitMain { vm.getStateSource().value.offer == RetainOfferDiscount }
        // Accepting moves to the discount step without dropping the loaded product.
        assertEquals(true, vm.getStateSource().value.product is SuccessState<*>)
        vm.onAction(DismissOfferAction)
        // DismissOfferAction clears the offer step back to null.
        awaitMain { vm.getStateSource().value.offer == null }
        assertNull(vm.getStateSource().value.offer)
    }
}
