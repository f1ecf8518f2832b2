/*
 * Drives the onboarding end screen through one pass: choosing the final phase, choosing the
 * default option, pressing next, acknowledging the event, and then seeing a subscription appear. A
 * signed-in user from SubscriptionTestEnv feeds the subscription repository, and the env's tracker
 * records the analytics events that were sent. A test permission grant from Evvetia makes the
 * later subscription fetch show as subscribed. Each step waits on the main looper for the state to
 * change before asserting.
 */
package com.zalvara.reverihealth.feature.player.presentation.onboarding.end.viewmodel

import androidx.lifecycle.viewModelScope
import app.navigation5.PlayerDestination
import assessment.SendOnboardingAssessmentDelegate
import exercises.testing.exerciseRepository
import io.evvetia.androidsdk.Evvetia
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import onboardingend.AssessmentContentMapper
import onboardingend.AssessmentEvent
import onboardingend.AssessmentOption
import onboardingend.AssessmentPhase
import onboardingend.NavigateNext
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
class OnboardingEndViewModelTest {
    private val env = SubscriptionTestEnv()
    private val destination = PlayerDestination("onboarding-exercise", null, true, false, true, false)

    @After
    fun tearDown() {
        // Clears the test permission grant so it does not carry over into another test that reads
        // subscriptions.
        Evvetia.setPermissionsForTest(emptyList())
    }

    @Test
    fun theChosenAnswerIsShownAndSentWhenGoingOnAndTheSubscriptionIsFollowed() {
        env.signIn("onboarding-end@app.example")
        val vm = OnboardingEndViewModel(
            env.subscriptionRepository,
            SendOnboardingAssessmentDelegate(env.analytics, destination),
            destination,
            AssessmentContentMapper(),
            exerciseRepository(env.context, env.analytics),
        )
        // Starts a collector of the state source in the view model's own scope, so the source has
        // a subscriber while the actions below run; the collector lasts as long as that scope.
        vm.getStateSource().launchIn(vm.viewModelScope)

        vm.onAction(AssessmentEvent.FinalPhaseSelected)
        awaitMain { vm.getStateSource().value.selection == AssessmentPhase.Final }
        assertFalse(vm.getStateSource().value.content!!.isImproved)
        vm.onAction(AssessmentEvent.DefaultOptionSelected)
        awaitMain { vm.getStateSource().value.selection == AssessmentOption.Default }
        assertTrue(vm.getStateSource().value.content!!.isImproved)
        assertFalse(vm.getStateSource().value.isSubscribed)

        vm.onAction(AssessmentEvent.NextClicked)
        awaitMain { vm.getStateSource().value.viewEvent == NavigateNext }
        // The tracker's names are filtered to this one event name, so the check is that it was
        // sent exactly once, whatever other events were logged.
        assertEquals(listOf("post_assessment_reported"), env.tracker.names.filter { it == "post_assessment_reported" })
        // Acknowledging the event resets viewEvent to null, which is checked before the
        // subscription step begins.
        vm.onAction(AssessmentEvent.ViewEventHandled)
        awaitMain { vm.getStateSource().value.viewEvent == null }

        // A subscription stored while a test grant stood shows as subscribed.
        Evvetia.setPermissionsForTest(listOf(permission("premium_monthly")))
        // Fetches the subscription for the signed-in user directly, blocking until the call
        // returns; the screen then has to pick it up through its state source.
        runBlocking { env.subscriptionRepository.fetchUserSubscription(env.authRepository.currentUser()) }
        awaitMain { vm.getStateSource().value.isSubscribed }
    }
}
