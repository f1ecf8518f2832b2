/*
 * Checks the resend-email view model over a LoginTestEnv, using a real email-link sign-in use case
 * backed by the env's auth repository and store. A helper seeds the pending email and returns only
 * once that email shows in state, so every test starts with it loaded. One test follows a
 * successful resend to EmailResentEvent, with loading off and a single analytics event. The other
 * builds the env with handleCodeInApp false, so the link request is refused and the generic error
 * appears with no view event.
 */
package com.zalvara.reverihealth.feature.login.presentation.email.resend.viewmodel

import android.app.Application
import app.auth.signin2.SignInWithEmailLinkUseCase
import app.holder.ResourceHolder
import app.resendemail.EmailResentEvent
import app.resendemail.ResendEmailClick
import com.zalvara.reverihealth.R
import kotlinx.coroutines.runBlocking
import login.testing.LoginTestEnv
import testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resendtracking.ResendEmailAnalyticsHandler

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResendEmailViewModelTest {

    private fun viewModel(env: LoginTestEnv): ResendEmailViewModel {
        // Seeding happens before construction so the view model finds the email on its first read.
        runBlocking { env.store.savePendingEmail("ada@example.com") }
        val vm = ResendEmailViewModel(
            ResendEmailAnalyticsHandler(env.analytics),
            SignInWithEmailLinkUseCase(env.authRepository, env.store),
            env.store,
        )
        awaitMain { vm.stateFlow.value.email == "ada@example.com" }
        return vm
    }

    @Test
    fun resendSendsANewLinkToThePendingEmail() {
        val env = LoginTestEnv()
        val vm = viewModel(env)
        assertEquals(ResourceHolder(R.string.common_resend_label_sent_to, "ada@example.com"), vm.stateFlow.value.emailSentTo)

        vm.onAction(ResendEmailClick)
        // The resend runs asynchronously; the event is the signal that it finished, after which
        // loading must already be cleared.
        awaitMain { vm.stateFlow.value.viewEvent == EmailResentEvent }
        assertFalse(vm.stateFlow.value.isLoading)
        env.sentSignInLink("ada@example.com")
        // Exactly one name is recorded, so a single click is tracked once and the resend adds no
        // other event.
        assertEquals(listOf("tap_resend_email"), env.tracker.names())
    }

    @Test
    fun aRefusedResendShowsTheGenericError() {
        // A refused request here ends with the generic error, while the verify screen shows its
        // own email error for the same refusal.
        val vm = viewModel(LoginTestEnv(handleCodeInApp = false))
        vm.onAction(ResendEmailClick)
        awaitMain { vm.stateFlow.value.error != null }
        assertEquals(ResourceHolder(R.string.error_something_went_wrong), vm.stateFlow.value.error)
        assertEquals(null, vm.stateFlow.value.viewEvent)
    }
}
