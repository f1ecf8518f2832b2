/*
 * Drives MembershipViewModel through a SubscriptionTestEnv under Robolectric. A test signs a user
 * in, may grant an Evvetia permission and load the subscription, then builds the view model and
 * polls its collected state with awaitMain. The first test walks the cancel path from the retain
 * offer to the store's subscription page and checks the tracked event. The second checks that a
 * user without a permission is not a member. Evvetia permissions are process-wide, so they are
 * cleared after every test.
 */
package com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel

import app.analytics.feedback.FeedbackAnalyticsHandler
import app.billing.mapping.MappingFunction
import app.remoteconfig.FeatureFlagRepository
import io.evvetia.androidsdk.Evvetia
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import mapping.SubscriptionMapper
import membership2.MembershipDependencies
import membership2.MembershipType
import membership2.NavigateToManageMembership
import membership2.RestoreAction
import membership2.ShowDialogAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.testing.SubscriptionTestEnv
import testing.awaitMain
import payments.testing.permission
import subscription.RefreshSubscriptionDataUseCase
import subscription.flow.SubscriptionFlowProvider
import androidx.lifecycle.viewModelScope

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MembershipViewModelTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with a fresh
     * environment.
     */
    private val env = SubscriptionTestEnv()

    /**
     * Wires the view model to the environment's repositories, and the refresh use case refetches
     * the current user's subscription. A collector on the state source runs in viewModelScope,
     * which keeps the state updating for the view model's lifetime; the awaitMain polls rely on
     * that.
     */
    private fun viewModel() = MembershipViewModel(
        FeedbackAnalyticsHandler(env.analytics),
        env.authRepository,
        env.subscriptionRepository,
        MembershipDependencies(SubscriptionMapper(), MappingFunction(4), FeatureFlagRepository(env.remoteConfigRepository)),
        RefreshSubscriptionDataUseCase { env.subscriptionRepository.fetchUserSubscription(env.authRepository.currentUser()) },
        SubscriptionFlowProvider(env.subscriptionRepository, MappingFunction(4)),
    ).also { vm -> vm.getStateSource().launchIn(vm.viewModelScope) }

    @After
    fun tearDown() {
        Evvetia.setPermissionsForTest(emptyList())
    }

    @Test
    fun cancellingARenewingPlayStorePlanOffersTheRetainDealBeforeThePlayStorePage() {
        env.signIn("member@app.example")
        Evvetia.setPermissionsForTest(listOf(permission("premium_monthly")))
        // The subscription is loaded before the view model exists, so the view model finds the
        // monthly plan already in the repository.
        runBlocking { env.subscriptionRepository.fetchUserSubscription(env.authRepository.currentUser()) }
        val vm = viewModel()
        // The retain offer of the monthly plan has loaded.
        awaitMain { vm.getStateSource().value.status == MembershipType.MemberManageable && vm.getStateSource().value.canShowRetainOffer }

        vm.onAction(ShowDialogAction)
        awaitMain { vm.getStateSource().value.showRetainOffer }
        assertFalse(vm.getStateSource().value.showCancelTrialDialog)
        assertNull(vm.getStateSource().value.viewEvent)

        // Declining the offer goes on to the store's cancel page.
        vm.onAction(RestoreAction)
        awaitMain { vm.getStateSource().value.viewEvent is NavigateToManageMembership }
        assertEquals(
            "https://play.google.com/store/account/subscriptions?sku=premium_monthly&package=com.example.wellness",
            (vm.getStateSource().value.viewEvent as NavigateToManageMembership).uri.toString(),
        )
        assertFalse(vm.getStateSource().value.showRetainOffer)
        assertTrue("tap_membership_settings_go_to_cancel_screen" in env.tracker.names)
    }

    @Test
    fun unpaidUserIsNotAMember() {
        env.signIn("unpaid@app.example")
        val vm = viewModel()

        // No Evvetia permission is granted in this test, and this user is expected to end up as
        // NotAMember.
        awaitMain { vm.getStateSource().value.status == MembershipType.NotAMember }
    }
}
