/*
 * Checks the verify-email view model in three parts: email validation, a confirmation dialog for a
 * suspected typo, and the link request that follows. Each test builds the view model over a new
 * LoginTestEnv with session analytics, the email-link use case and a state factory built from
 * AppBuildConfig. The env's store shows whether a pending email was saved, and the env's recorded
 * links show whether a link was sent.
 */
package com.zalvara.reverihealth.feature.login.presentation.email.verify.viewmodel

import android.app.Application
import app.analytics.session.SessionAnalyticsHandler
import app.auth.signin2.SignInWithEmailLinkUseCase
import app.config2.AppBuildConfig
import app.event.EmailInput
import app.event.NavigateToCheckEmail
import app.event.VerifyButtonClick
import app.event.VerifyEmailDialogConfirmButtonClick
import app.event.VerifyEmailStateFactory
import app.holder.ResourceHolder
import com.zalvara.reverihealth.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import login.testing.LoginTestEnv
import testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerifyEmailViewModelTest {

    private fun viewModel(env: LoginTestEnv) = VerifyEmailViewModel(
        SessionAnalyticsHandler(env.analytics),
        SignInWithEmailLinkUseCase(env.authRepository, env.store),
        VerifyEmailStateFactory(AppBuildConfig()),
    )

    @Test
    fun anEmptyOrMalformedEmailIsNotValid() {
        val vm = viewModel(LoginTestEnv())
        // Every input is rejected: empty, blank, no domain after the at sign, no at sign, and a
        // domain with no dot.
        for (input in listOf("", "   ", "ada@", "ada.example.com", "ada@example")) {
            vm.onAction(EmailInput(input))
            assertFalse("'$input' accepted", vm.stateFlow.value.isValidEmail)
        }
        // Surrounding spaces and uppercase letters are accepted, and the kept email is trimmed and
        // lowercased.
        vm.onAction(EmailInput("  Ada@Example.com "))
        assertTrue(vm.stateFlow.value.isValidEmail)
        assertEquals("ada@example.com", vm.stateFlow.value.email)
    }

    @Test
    fun aSuspectedTypoAsksFirstAndConfirmingRequestsTheLink() {
        val env = LoginTestEnv()
        val vm = viewModel(env)
        // This domain is expected to be treated as a suspected typo. The verify click only opens
        // the dialog, and the store stays empty, so nothing is sent before the user confirms.
        vm.onAction(EmailInput("ada@gmial.com"))
        vm.onAction(VerifyButtonClick.instance)
        assertTrue(vm.stateFlow.value.showEmailConfirmationDialog)
        assertNull(runBlocking { env.store.get().first() })

        // Confirming sends the link to the address exactly as typed. It also saves that address as
        // pending, closes the dialog, clears loading and navigates to the check-email screen.
        vm.onAction(VerifyEmailDialogConfirmButtonClick.instance)
        awaitMain { vm.stateFlow.value.viewEvent == NavigateToCheckEmail.instance }
        assertFalse(vm.stateFlow.value.showEmailConfirmationDialog)
        assertFalse(vm.stateFlow.value.isLoading)
        assertEquals("ada@gmial.com", runBlocking { env.store.get().first() })
        // The recorded link must contain mode=signIn, which shows it is a sign-in link for that
        // address.
        assertTrue(env.sentSignInLink("ada@gmial.com").contains("mode=signIn"))
        assertEquals(
            listOf("tap_verify_email", "verify_email_dialog_presented", "tap_confirm_verify_email_dialog"),
            env.tracker.names().filter { it != "login" },
        )
    }

    @Test
    fun aRefusedLinkRequestShowsTheEmailErrorAndKeepsNoPendingEmail() {
        // When the request is refused, the email-specific error is shown and no pending email is
        // stored. This shows the address is saved only after the request succeeds.
        val env = LoginTestEnv(handleCodeInApp = false)
        val vm = viewModel(env)
        vm.onAction(EmailInput("ada@example.com"))
        vm.onAction(VerifyButtonClick.instance)
        awaitMain { vm.stateFlow.value.error != null }
        assertEquals(ResourceHolder(R.string.email_error), vm.stateFlow.value.error)
        assertFalse(vm.stateFlow.value.isLoading)
        assertNull(runBlocking { env.store.get().first() })
    }
}
