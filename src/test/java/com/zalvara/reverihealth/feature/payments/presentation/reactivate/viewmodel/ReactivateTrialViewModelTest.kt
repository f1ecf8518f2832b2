/*
 * Checks the reactivate-trial view model in two ways: reactivating a cancelled trial, and keeping
 * full access instead. The first test stores a trial with renewal turned off, then clears
 * permissions so the reactivation purchase gets none and shows the reactivate error. The second
 * test advances the main looper until OnFullAccessGranted and checks that the trial access store
 * now holds true. tearDown clears permissions after each test.
 */
package com.zalvara.reverihealth.feature.payments.presentation.reactivate.viewmodel

import analytics.AnalyticsHandler
import android.app.Activity
import android.os.Looper
import app.R
import app.events.flow.ContinueWithFullAccessButtonClick
import app.events.flow.OnFullAccessGranted
import app.events.flow.ReactivateTrialButtonClick
import app.holder.ResourceHolder
import cache.CacheStore
import io.evvetia.androidsdk.Evvetia
import io.evvetia.androidsdk.model.Entitlement
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payments.testing.SubscriptionTestEnv
import testing.awaitMain
import payments.testing.permission
import usecase.GetFullAccessToTrialUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReactivateTrialViewModelTest {
    private val env = SubscriptionTestEnv()

    private fun viewModel() = ReactivateTrialViewModel(
        AnalyticsHandler(env.analytics),
        CacheStore(),
        env.subscriptionRepository,
        env.authRepository,
        GetFullAccessToTrialUseCase(env.trialAccessStore),
    )

    @After
    fun tearDown() {
        Evvetia.setPermissionsForTest(emptyList())
    }

    @Test
    fun reactivatingACancelledTrialFailsWithTheStandInsErrorAndShowsIt() {
        env.signIn("cancelled@app.example")
        // A trial whose renewal was turned off, stored while a test grant stood; then the stand-in answers unpaid again.
        Evvetia.setPermissionsForTest(listOf(permission("premium_yearly", trial = true).copy(entitlement = Entitlement.AutoRenewOff)))
        // The fetch stores the subscription and returns it. The non-null assertion and the
        // isValidTrialButCancelled check confirm the setup before any view model exists.
        val stored = runBlocking { env.subscriptionRepository.fetchUserSubscription(env.authRepository.currentUser()) }!!
        assertTrue(stored.isValidTrialButCancelled)
        // Permissions are cleared before the view model is built, so the reactivation attempt
        // finds none.
        Evvetia.setPermissionsForTest(emptyList())
        val vm = viewModel()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        vm.onAction(ReactivateTrialButtonClick(activity))
        awaitMain { vm.stateFlow.value.error != null }

        // The error is the reactivate-specific resource, not the generic message, and the tap is
        // still tracked.
        assertEquals(R.string.reactivate_trial_generic_replace_error, (vm.stateFlow.value.error as ResourceHolder).id)
        assertTrue("tap_reactivate_trial" in env.tracker.names)
    }

    @Test
    fun continuingWithFullAccessKeepsAccessToTheCancelledTrial() {
        env.signIn("keep@app.example")
        val vm = viewModel()

        vm.onAction(ContinueWithFullAccessButtonClick.INSTANCE)
        // Loading is set synchronously by the action, before any time passes.
        assertTrue(vm.stateFlow.value.isLoadingFullAccess)
        // Advancing the main looper by two seconds lets work posted there with a delay run before
        // the test waits for the event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        awaitMain { vm.stateFlow.value.viewEvent == OnFullAccessGranted.INSTANCE }

        // The grant is persisted: the first value of the trial access store's data is true.
        assertTrue(runBlocking { env.trialAccessStore.data.first() })
    }
}
