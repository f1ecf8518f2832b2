/*
 * Renders the check-email screen from the view model's state and carries out its one-shot view
 * events. Taps go to viewModel.onAction, and view events arrive in the state's viewEvent. The
 * effect below performs each event, then reports back, so each one runs once.
 */
@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.login.OpenEmailAppAction
import app.ui.text.resolveText
import checkemail.BackButtonClick
import checkemail.EmailNotReceivedButtonClick
import checkemail.NavigateBack
import checkemail.NavigateToResendEmail
import checkemail.OpenEmailApp
import checkemail.OpenEmailAppButtonClick
import checkemail.ViewEventCompletedButtonClick
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.login.presentation.email.check.viewmodel.CheckEmailViewModel

/**
 * "Check your inbox" (check_email_route): where the link went, a button that opens the email app and
 * one that goes to resend. The view model's click names differ from their events (see its onAction);
 * OpenEmailAppButtonClick clears an event once handled.
 */
@Composable
internal fun CheckEmailScreen(
    navigateBack: () -> Unit,
    navigateToResendEmail: (String) -> Unit,
    viewModel: CheckEmailViewModel = hiltViewModel(),
) {
    // stateFlow must be a StateFlow, since collectAsState is called without an initial value; each
    // new state recomposes the screen.
    val state by viewModel.stateFlow.collectAsState()
    // Read here because the effect's coroutine cannot read composition locals, and the email-app
    // launch needs the context.
    val context = LocalContext.current
    // Keyed on the event, so it restarts only when the event changes; a null event leaves at once
    // and does nothing.
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateBack -> navigateBack()
            is NavigateToResendEmail -> navigateToResendEmail(event.email)
            is OpenEmailApp -> with(OpenEmailAppAction(context) {}) { invoke() }
            else -> {}
        }
        // Sent for every non-null event, unhandled ones included; without it a later equal event
        // would keep the same key and the effect would not run again.
        viewModel.onAction(OpenEmailAppButtonClick.INSTANCE)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        TextButton(onClick = { viewModel.onAction(BackButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_back)) }
        Text(resolveText(state.emailSentTo))
        Text(resolveText(state.subtitle))
        Button(onClick = { viewModel.onAction(EmailNotReceivedButtonClick.INSTANCE) }) { Text(stringResource(R.string.check_email_open_email_app)) }
        TextButton(onClick = { viewModel.onAction(ViewEventCompletedButtonClick.INSTANCE) }) { Text(stringResource(R.string.check_email_not_received)) }
    }
}
