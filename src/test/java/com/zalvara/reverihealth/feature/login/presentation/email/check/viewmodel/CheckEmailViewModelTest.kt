/*
 * Checks that the check-email view model loads the pending email from a preferences store, builds
 * its text resources from it, and turns button actions into navigation events. A helper builds
 * each view model over a new store, seeded only when an email is given, with analytics recorded
 * into a throwaway tracker. The email arrives asynchronously, so each test polls stateFlow on the
 * main looper before asserting anything derived from it.
 */
package com.zalvara.reverihealth.feature.login.presentation.email.check.viewmodel

import android.app.Application
import app.holder.ResourceHolder
import brinofen.GoalStateAnalyticsTracker
import checkemail.BackButtonClick
import checkemail.NavigateBack
import checkemail.NavigateToResendEmail
import checkemail.NavigationRequest
import checkemail.ViewEventCompletedButtonClick
import com.zalvara.reverihealth.R
import kotlinx.coroutines.runBlocking
import login.testing.RecordingTracker
import testing.awaitMain
import login.testing.newPreferencesStore
import login.testing.recordingAnalytics
import navigation.NavDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckEmailViewModelTest {

    /**
     * The email is saved with runBlocking before the view model is built, so the store already
     * holds it when the view model starts reading. A null argument leaves the store empty.
     */
    private fun viewModel(destination: NavDestination, pendingEmail: String?): CheckEmailViewModel {
        val store = newPreferencesStore()
        if (pendingEmail != null) runBlocking { store.savePendingEmail(pendingEmail) }
        val analytics = GoalStateAnalyticsTracker(recordingAnalytics(RecordingTracker()))
        return CheckEmailViewModel(analytics, NavigationRequest(destination), store)
    }

    @Test
    fun showsThePendingEmailAndLeadsToResendWithIt() {
        val vm = viewModel(NavDestination(null, false), "ada@example.com")
        // The resource holders depend on the loaded email, so this waits for it rather than
        // asserting on the initial empty state.
        awaitMain { vm.stateFlow.value.email == "ada@example.com" }
        assertEquals(ResourceHolder(R.string.we_emailed_the_sign_in_link_to, "ada@example.com"), vm.stateFlow.value.emailSentTo)
        assertEquals(
            ResourceHolder(R.string.please_check_your_inbox_and_click_the_links_to_activate_your_account),
            vm.stateFlow.value.subtitle,
        )

        // Each action replaces viewEvent. The completed click carries the loaded email to the
        // resend screen, and the back click then overwrites that event with NavigateBack.
        vm.onAction(ViewEventCompletedButtonClick.INSTANCE)
        assertEquals(NavigateToResendEmail("ada@example.com"), vm.stateFlow.value.viewEvent)

        vm.onAction(BackButtonClick.INSTANCE)
        assertEquals(NavigateBack.INSTANCE, vm.stateFlow.value.viewEvent)
    }

    @Test
    fun aLinkForAnAccountActionShowsTheRouteEmailNotThePendingOne() {
        // The destination carries its own email with the flag set. The test expects that email to
        // win over the stored one and the subtitle to switch to the tap-the-link text.
        val vm = viewModel(NavDestination("bob@example.com", true), "ada@example.com")
        // This waits for any non-empty email, not a particular one, so picking the wrong source
        // fails at the assertion below instead of timing out.
        awaitMain { vm.stateFlow.value.email.isNotEmpty() }
        assertEquals("bob@example.com", vm.stateFlow.value.email)
        assertEquals(ResourceHolder(R.string.tap_the_link_to_use_the_app), vm.stateFlow.value.subtitle)
    }
}
