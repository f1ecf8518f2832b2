/*
 * Tests that the congrats screen's view model reports the trial state from the subscription
 * repository and navigates on the load action. Each test signs in through the shared
 * SubscriptionTestEnv and sets or clears test permissions on the Evvetia SDK. It then refreshes
 * the user's subscription and builds the view model through the viewModel helper, which starts
 * collecting its state source. Assertions wait on the main looper with awaitMain until the
 * collected state reaches the expected shape. Permissions set on the SDK are static, so tearDown
 * clears them after every test.
 */
package com.zalvara.reverihealth.feature.congrats.presentation.viewmodel

import app.analytics11.AnalyticsStateListener
import app.holder.ResourceHolder
import app.remoteconfig.FeatureFlagRepository
import congrats.CongratsArgs
import congrats.CongratsLoadAction
import congrats.CongratsNavigation
import congrats.CongratsState
import io.evvetia.androidsdk.Evvetia
import io.evvetia.androidsdk.model.Entitlement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.builder.CongratsDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.testing.SubscriptionTestEnv
import testing.awaitMain
import payments.testing.permission

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CongratsViewModelTest {
    private val env = SubscriptionTestEnv()

    /**
     * Builds a view model for a CongratsDestination carrying the trialReactivated flag and returns
     * it with a getter for the last collected state. The collector runs on
     * Dispatchers.Main.immediate, so it subscribes before this function returns. It is never
     * cancelled, so it keeps running for the rest of the test.
     */
    private fun viewModel(trialReactivated: Boolean): Pair<CongratsViewModel, () -> CongratsState?> {
        val destination = CongratsDestination(trialReactivated)
        val vm = CongratsViewModel(
            env.subscriptionRepository,
            AnalyticsStateListener(env.analytics, destination),
            CongratsArgs(FeatureFlagRepository(env.remoteConfigRepository), destination),
        )
        var shown: CongratsState? = null
        CoroutineScope(Dispatchers.Main.immediate).launch { vm.getStateSource().collect { shown = it } }
        return vm to { shown }
    }

    @After
    fun tearDown() {
        Evvetia.setPermissionsForTest(emptyList())
    }

    @Test
    fun newMemberIsShownInTrialOnlyWhenTheTestGrantedATrial() {
        env.signIn("member@app.example")
        val (unpaid, unpaidShown) = viewModel(trialReactivated = false)
        // Waits for the first state that is not loading; until a state arrives the getter returns
        // null.
        awaitMain { unpaidShown() != null && !unpaidShown()!!.isLoading }
        assertFalse(unpaidShown()!!.isInTrial)

        // Granting a trial permission only changes the SDK. The fetch on the next line pushes it
        // into the repository, and the view model that is already collecting then flips isInTrial
        // without being rebuilt.
        Evvetia.setPermissionsForTest(listOf(permission("premium_yearly", trial = true)))
        runBlocking { env.subscriptionRepository.fetchUserSubscription(env.authRepository.currentUser()) }
        awaitMain { unpaidShown()!!.isInTrial }

        unpaid.onAction(CongratsLoadAction)
        // The assertion runs straight after onAction with no waiting, so the test relies on the
        // navigation event being on stateFlow before onAction returns.
        assertEquals(CongratsNavigation, unpaid.stateFlow.value.viewEvent)
    }

    @Test
    fun reactivatedTrialShowsWhenTheTrialEnds() {
        env.signIn("reactivated@app.example")
        // The trial permission carries an AutoRenewOn entitlement and is fetched before the view
        // model exists, so the view model's first states already see it.
        Evvetia.setPermissionsForTest(listOf(permission("premium_yearly", trial = true).copy(entitlement = Entitlement.AutoRenewOn)))
        runBlocking { env.subscriptionRepository.fetchUserSubscription(env.authRepository.currentUser()) }

        val (_, shown) = viewModel(trialReactivated = true)
        awaitMain { shown()?.isInTrial == true }

        val subtitle = shown()!!.subtitleRes
        // Only the subtitle holder's resource id is compared.
        assertEquals(2131820672, subtitle.id)
    }
}
