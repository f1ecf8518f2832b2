/*
 * Checks the gift payment view model: it loads the guest pass product, reports the gift error when
 * a purchase comes back unpaid, and asks for confirmation when the screen is closed. The view
 * model is wired from a subscription test environment that has a signed-in user. Its
 * guided-experience repository is built from the same environment and passed twice to
 * EvvoFenSetup. The test waits first for the product to load and then for the purchase to finish,
 * and checks the state after each.
 */
package com.zalvara.reverihealth.feature.gift.presentation.payment.viewmodel

import android.app.Activity
import app.auth3.GoalsRepository
import app.evvofen.GuidedExperienceRepository
import app.evvofen.firestore.EvvoFenRepository
import app.holder.ResourceHolder
import app.payment.mapping.PaymentProductStateMapper
import app.remoteconfig.RemoteConfigSettings
import app.subscription.EvvoFenSetup
import app.work.EvvoFenLocalDataSource
import com.zalvara.reverihealth.R
import destinations.PaymentsClaimGiftDestination
import evvofen.EvvoFenStateMapper
import evvofen.GuidedTaskMatcher
import gift.payment.PaymentsGiftDependencies
import gift.payment.PurchaseButtonClick
import giftpayment.ShowCloseDialog
import giftpaymentanalytics.PaymentsGiftAnalytics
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
import subscription.refresh.RefreshSubscriptionDataUseCase
import usecase.ObserveCurrentGoalUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentsGiftViewModelTest {
    private val env = SubscriptionTestEnv()
    /**
     * The one repository instance is shared by the view model, the refresh use case and
     * EvvoFenSetup.
     */
    private val repository = env.subscriptionRepository

    @Test
    fun unpaidGiftPurchaseShowsTheGiftErrorAndClosingAsksToConfirm() {
        env.signIn("friend@app.example")
        val guide = GuidedExperienceRepository(
            env.authRepository,
            ObserveCurrentGoalUseCase(GoalsRepository(env.authRepository, env.userRepository)),
            EvvoFenRepository(env.firestoreDataSource),
            EvvoFenStateMapper(GuidedTaskMatcher()),
            EvvoFenLocalDataSource(),
        )
        // The same destination goes to the view model and to its dependencies, which use it
        // together with the product state mapper.
        val destination = PaymentsClaimGiftDestination("30dayguestpass", "30", null)
        val vm = PaymentsGiftViewModel(
            PaymentsGiftAnalytics(env.analytics),
            destination,
            repository,
            RefreshSubscriptionDataUseCase(repository, env.authRepository),
            PaymentsGiftDependencies(destination, PaymentProductStateMapper(app.fineprint.CacheStore(), RemoteConfigSettings(env.remoteConfigRepository))),
            EvvoFenSetup(repository, env.authRepository, guide, guide),
        )
        // Once loading ends, the product for this destination is guestpass_yearly and no message
        // is shown.
        awaitMain { !vm.stateFlow.value.isLoadingProduct }
        assertEquals("guestpass_yearly", vm.stateFlow.value.product!!.skuId)
        assertNull(vm.stateFlow.value.message)

        // The purchase SDK stand-in answers unpaid.
        vm.onAction(PurchaseButtonClick(Robolectric.buildActivity(Activity::class.java).setup().get()))
        // An unpaid result ends the purchase with the gift error and without success.
        awaitMain { !vm.stateFlow.value.isLoadingPurchase }
        assertEquals(ResourceHolder(R.string.gift_error), vm.stateFlow.value.errorPurchase)
        assertFalse(vm.stateFlow.value.isPurchaseSuccess)

        // Closing only shows the confirmation dialog and sets no navigation event.
        vm.onAction(ShowCloseDialog)
        assertTrue(vm.stateFlow.value.isConfirmCloseDialogVisible)
        assertNull(vm.stateFlow.value.viewEvent)
    }
}
