/*
 * Tests that CreditViewModel handles a CreditDestination built from a link, an expiry time given
 * as epoch milliseconds in a string, and an optional exercise id. A valid link writes a credit
 * document for the signed-in user; an expired one shows the expiry message and a paywall action.
 * The viewModel helper passes one FirestoreCreditRepository instance into all three repository
 * slots of ExerciseCreditRepository, so reads and writes share the test Firestore from
 * PaymentsTestEnv. Results are checked in three places: the view model's stateFlow, the
 * users/{uid}/credits collection and the event names logged by the analytics tracker.
 */
package com.zalvara.reverihealth.feature.credit.presentation.viewmodel

import app.alarms.sync.AppStartStore
import app.auth3.ExerciseCreditRepository
import app.coroutine.continuations.FirestoreCreditRepository
import app.credit.CreditDestination
import app.credit.state.CreditEntryConfig
import app.credit.state.NavigateToPayments
import app.credit.state.PaywallCtaClick
import app.credits.AddCreditUseCase
import app.credits.AddOrSaveCreditUseCase
import app.credits.RemoveCreditUseCase
import app.holder.ResourceHolder
import com.zalvara.reverihealth.R
import destination.analytics.DestinationAnalyticsObserver
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payments.testing.PaymentsTestEnv
import testing.awaitMain
import payments.testing.newPreferences

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditViewModelTest {
    private val env = PaymentsTestEnv()
    /**
     * The link's last path segment, relax-42, is the document id the first test expects for the
     * credit.
     */
    private val url = "https://links.example/credit/relax-42"

    /**
     * Each call builds a fresh view model and repository chain. The removal use case gets its own
     * new preferences store, so no stored state carries over between view models.
     */
    private fun viewModel(destination: CreditDestination): CreditViewModel {
        val credits = FirestoreCreditRepository(env.firestoreDataSource)
        return CreditViewModel(
            DestinationAnalyticsObserver(destination, env.analytics, env.context),
            destination,
            CreditEntryConfig(destination, env.authRepository),
            AddOrSaveCreditUseCase(
                env.authRepository,
                AddCreditUseCase(ExerciseCreditRepository(env.authRepository, credits, credits, credits), env.analytics),
                RemoveCreditUseCase(AppStartStore(newPreferences()), env.analytics),
            ),
        )
    }

    @Test
    fun creditFromAValidLinkIsWrittenToTheSignedInUsersAccount() {
        val uid = env.signIn("credit@app.example")
        // 86,400,000 ms is one day past the current time, so the link is still valid while the
        // test runs.
        val expireDate = (System.currentTimeMillis() + 86_400_000L).toString()
        val vm = viewModel(CreditDestination(url, expireDate, "relieveStress"))

        // The test waits on this confirmation title before reading Firestore, so it relies on the
        // credit write having finished by the time the title is shown.
        awaitMain { (vm.stateFlow.value.title as? ResourceHolder)?.id == R.string.credit_confirmation_title_anxiety_reduction_1 }
        // The document is looked up by the id taken from the link, not by a generated id.
        val document = runBlocking { env.firestore.collection("users/$uid/credits").document("relax-42").get().await() }
        assertTrue(document.exists())
        assertEquals(url, document.get("url"))
        assertEquals(listOf("relieveStress"), document.get("validExerciseIds"))
        assertTrue("exercise_credit_added" in env.tracker.names)
    }

    @Test
    fun expiredLinkShowsTheExpiryAndWritesNoCredit() {
        val uid = env.signIn("expired@app.example")
        // An expiry of 1000 ms after the epoch is long past, and the exercise id is null.
        val vm = viewModel(CreditDestination(url, "1000", null))

        // The state is read without waiting, so the expired case must already be in the first
        // state value.
        val state = vm.stateFlow.value
        assertEquals(R.string.credit_restored_message_expiry, (state.title as ResourceHolder).id)
        assertEquals(PaywallCtaClick.INSTANCE, state.ctaAction)
        assertTrue("exercise_credit_expired" in env.tracker.names)
        vm.onAction(PaywallCtaClick.INSTANCE)
        assertEquals(NavigateToPayments.INSTANCE, vm.stateFlow.value.viewEvent)
        // Runs one pass of the main looper with an always-true condition, so any write the view
        // model queued runs before the collection is read. The empty result then shows nothing was
        // written.
        awaitMain { true }
        val documents = runBlocking { env.firestore.collection("users/$uid/credits").get().await() }
        assertFalse(documents.documents.any())
    }
}
