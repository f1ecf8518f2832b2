/*
 * Renders the email form and its typo-confirmation dialog from the view model's state and sends
 * every input and click back as an action. It also carries out the state's pending view event:
 * navigate back, go to check-email, or hide the keyboard. Validation and sending belong to the
 * view model; the screen only enables Continue when the state says the email is valid and nothing
 * is loading. An event is completed only while it is still the current one, since the view model
 * may replace it during handling.
 */
@file:JvmName("VerifyEmailScreens")

package verify

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.event.AppendTimestampButtonClick
import app.event.BackButtonClick
import app.event.EmailInput
import app.event.HideKeyboard
import app.event.NavigateBack
import app.event.NavigateToCheckEmail
import app.event.VerifyButtonClick
import app.event.VerifyEmailDialogCancelButtonClick
import app.event.VerifyEmailDialogConfirmButtonClick
import app.event.ViewEventCompleted
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.login.presentation.email.verify.viewmodel.VerifyEmailViewModel

/**
 * Email entry (verify_email_route): the address is validated as typed; Continue asks the view model
 * to send the sign-in link, or to confirm a suspected typo first; once sent, the check-email screen
 * follows.
 */
@Composable
internal fun VerifyEmailScreen(
    navigateBack: () -> Unit,
    navigateToCheckEmail: () -> Unit,
    viewModel: VerifyEmailViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    // The controller is captured during composition because the effect's coroutine cannot read
    // composition locals. It is null when no controller is available, which is why the call below
    // uses a safe call.
    val keyboard = LocalSoftwareKeyboardController.current
    // The effect runs once per distinct event. A null event returns without acknowledging
    // anything.
    LaunchedEffect(state.viewEvent) {
        val event = state.viewEvent ?: return@LaunchedEffect
        when (event) {
            is NavigateBack -> navigateBack()
            is NavigateToCheckEmail -> navigateToCheckEmail()
            is HideKeyboard -> keyboard?.hide()
            else -> {}
        }
        // The send may already have set the next event (the navigation): only this one is completed.
        if (viewModel.stateFlow.value.viewEvent === event) viewModel.onAction(ViewEventCompleted.instance)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        TextButton(onClick = { viewModel.onAction(BackButtonClick.instance) }) { Text(stringResource(R.string.btn_back)) }
        Text(stringResource(R.string.email_form_body))
        // Every keystroke is sent as EmailInput, and the field shows state.email back. The text
        // shown is therefore whatever the view model stores, not the raw input.
        OutlinedTextField(
            value = state.email,
            onValueChange = { viewModel.onAction(EmailInput(it)) },
            label = { Text(stringResource(R.string.email_field_label)) },
            placeholder = { Text(resolveText(state.hint)) },
            modifier = Modifier.testTag("email_input"),
        )
        // The error line appears only while the state holds an error. resolveText turns its holder
        // into a string.
        state.error?.let { Text(resolveText(it)) }
        // This extra button appears only when the state asks for it. What
        // AppendTimestampButtonClick does to the address is decided by the view model.
        if (state.showAppendTimestampButton) {
            TextButton(onClick = { viewModel.onAction(AppendTimestampButtonClick.instance) }) { Text(stringResource(R.string.verify_email_append_timestamp)) }
        }
        // Continue is disabled while the email is invalid or a request is loading. That also stops
        // this button from sending a second VerifyButtonClick while one is running.
        Button(onClick = { viewModel.onAction(VerifyButtonClick.instance) }, enabled = state.isValidEmail && !state.isLoading) {
            Text(stringResource(R.string.onboarding_input_continue))
        }
    }
    // The dialog is shown purely from state. Dismissing it by tapping outside sends the same
    // cancel action as the edit button.
    if (state.showEmailConfirmationDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.onAction(VerifyEmailDialogCancelButtonClick.instance) },
            text = { Text(stringResource(R.string.verify_email_dialog_message, state.email)) },
            confirmButton = { TextButton(onClick = { viewModel.onAction(VerifyEmailDialogConfirmButtonClick.instance) }) { Text(stringResource(R.string.verify_email_dialog_confirm)) } },
            dismissButton = { TextButton(onClick = { viewModel.onAction(VerifyEmailDialogCancelButtonClick.instance) }) { Text(stringResource(R.string.verify_email_dialog_edit)) } },
        )
    }
}
