/*
 * Checks the paywall view model against a SubscriptionTestEnv in three cases: loading the product
 * catalog, a purchase that fails while no permissions are granted, and one that succeeds once they
 * are. The helper wires real repositories and mappers, promo code products and the guided
 * experience repository over the env, and shares one goal observer between the guide and the view
 * model. Evvetia.setPermissionsForTest decides what a purchase yields. tearDown resets it to empty
 * so a grant made in one test does not carry into the next.
 */
package com.zalvara.reverihealth.feature.payments.presentation.paywall.viewmodel

import analytics2.AnalyticsTracker
import android.app.Activity
import app.R
import app.auth3.GoalsRepository
import app.auth3.PromoCodeValidator
import app.config2.AppBuildConfig
import app.evvofen.GuidedExperienceRepository
import app.evvofen.firestore.EvvoFenRepository
import app.holder.ResourceHolder
import app.payment.mapping.PaymentProductStateMapper
import app.payments.model.PaymentsViewStateMapper
import app.payments.model.PurchaseButtonClick
import app.promo.ContentfulClientHolder
import app.remoteconfig.RemoteConfigSettings
import app.subscription.EvvoFenSetup
import app.subscription.PromoCodeProducts
import app.work.EvvoFenLocalDataSource
import evvofen.EvvoFenStateMapper
import evvofen.GuidedTaskMatcher
import io.evvetia.androidsdk.Evvetia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.testing.SubscriptionTestEnv
import testing.awaitMain
import payments.testing.permission
import subscription.ActiveState
import subscription.refresh.RefreshSubscriptionDataUseCase
import usecase.ObserveCurrentGoalUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentsScaffoldViewModelTest {
    private val env = SubscriptionTestEnv()
    private val repository = env.subscriptionRepository
    /**
     * PurchaseButtonClick takes an Activity, so a real one is built and set up by Robolectric.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun viewModel(): PaymentsScaffoldViewModel {
        val observeGoal = ObserveCurrentGoalUseCase(GoalsRepository(env.authRepository, env.userRepository))
        // The same guide instance is passed as both of EvvoFenSetup's last two arguments.
        val guide = GuidedExperienceRepository(
            env.authRepository,
            observeGoal,
            EvvoFenRepository(env.firestoreDataSource),
            EvvoFenStateMapper(GuidedTaskMatcher()),
            EvvoFenLocalDataSource(),
        )
        return PaymentsScaffoldViewModel(
            AnalyticsTracker(env.analytics),
            repository,
            RefreshSubscriptionDataUseCase(repository, env.authRepository),
            PaymentsViewStateMapper(
                PaymentProductStateMapper(app.fineprint.CacheStore(), RemoteConfigSettings(env.remoteConfigRepository)),
                cache.CacheStore(),
            ),
            PromoCodeProducts(PromoCodeValidator(ContentfulClientHolder(Dispatchers.IO, AppBuildConfig())), repository, env.analytics),
            EvvoFenSetup(repository, env.authRepository, guide, guide),
            observeGoal,
        )
    }

    @After
    fun tearDown() {
        Evvetia.setPermissionsForTest(emptyList())
    }

    /**
     * Waits until product loading has ended, whether it succeeded or failed. The assertions that
     * follow then decide which.
     */
    private fun PaymentsScaffoldViewModel.awaitProducts() = awaitMain { !stateFlow.value.isLoadingProducts }

    @Test
    fun unpaidUserSeesTheCatalogsOfferingsWithTheYearlyPlanSelected() {
        env.signIn("paywall@app.example")
        val vm = viewModel()

        vm.awaitProducts()

        val state = vm.stateFlow.value
        // The catalog order is yearly first and then monthly. Yearly is selected by default and
        // offers a free trial.
        assertEquals(listOf("premium_yearly", "premium_monthly"), state.products!!.map { it.skuId })
        assertEquals("premium_yearly", state.selectedProduct!!.skuId)
        assertTrue(state.selectedProduct!!.isFreeTrialAvailable)
        assertNull(state.errorProductsMessage)
        assertTrue("paywall_presented" in env.tracker.names)
    }

    @Test
    fun purchaseFailsWithTheStandInsStoreErrorAndTheStateShowsIt() {
        env.signIn("buyer@app.example")
        val vm = viewModel()
        vm.awaitProducts()

        // With no permissions granted, the purchase ends with the generic offering error and a
        // payment_permissions_failed event, and the subscription stays Inactive.
        vm.onAction(PurchaseButtonClick(activity))
        awaitMain { !vm.stateFlow.value.isLoadingPurchase }

        val state = vm.stateFlow.value
        assertEquals(R.string.premium_offering_error_generic_message, (state.errorPurchase as ResourceHolder).id)
        assertFalse(state.isPurchaseSuccess)
        assertTrue("payment_permissions_failed" in env.tracker.names)
        assertEquals(ActiveState.Inactive, runBlocking { repository.subscriptionStateFlow.first() })
    }

    @Test
    fun purchaseSucceedsOnlyWhenTheTestSetsTheStandInPaid() {
        env.signIn("paid@app.example")
        val vm = viewModel()
        vm.awaitProducts()
        // Permissions are set after products load but before the click. One yearly trial
        // permission makes the purchase succeed, turns the subscription Active and tracks the
        // start of the trial.
        Evvetia.setPermissionsForTest(listOf(permission("premium_yearly", trial = true)))

        vm.onAction(PurchaseButtonClick(activity))
        awaitMain { !vm.stateFlow.value.isLoadingPurchase }

        assertTrue(vm.stateFlow.value.isPurchaseSuccess)
        assertNull(vm.stateFlow.value.errorPurchase)
        assertEquals(ActiveState.Active, runBlocking { repository.subscriptionStateFlow.first() })
        assertTrue("user_trial_started" in env.tracker.names)
    }
}
