/*
 * Lets the user answer the leaving survey, then confirm deletion in a dialog. Taps become view
 * model actions. The view model answers through state.navigation, which the effect turns into a
 * callback and then acknowledges.
 */
@file:JvmName("ClickableCard")

package app.cards

import account.BackButtonClick
import account.DeleteAccountButtonClick
import account.DeleteAccountCancelButtonClick
import account.DeleteAccountConfirmButtonClick
import account.NavigateBack
import account.NavigateBackToSettings
import account.NavigateToReauthenticate
import account.ViewEventCompletedAccount
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.survey.viewmodel.DeleteAccountSurveyViewModel
import survey.SurveyScreen

/**
 * Why you leave (delete_account/survey): the survey's question (its answers are saved on Continue),
 * then the confirmation: confirm goes on to sign in again, cancel back to settings.
 */
@Composable
fun DeleteAccountSurveyScreen(
    navigateBack: () -> Unit,
    navigateBackToSettings: () -> Unit,
    navigateToReauthenticate: () -> Unit,
    viewModel: DeleteAccountSurveyViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    LaunchedEffect(state.navigation) {
        // A null navigation returns without acknowledging; an unlisted type falls through the
        // empty branch and is acknowledged anyway.
        when (state.navigation ?: return@LaunchedEffect) {
            is NavigateBack -> navigateBack()
            is NavigateBackToSettings -> navigateBackToSettings()
            is NavigateToReauthenticate -> navigateToReauthenticate()
            else -> {}
        }
        // Acknowledging lets the view model clear the navigation, so it does not fire again when
        // the effect restarts.
        viewModel.onAction(ViewEventCompletedAccount.INSTANCE)
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = { viewModel.onAction(BackButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_back)) }
        // The survey's onNext and the button below send the same DeleteAccountButtonClick, so the
        // view model cannot tell the two paths apart.
        SurveyScreen(onNext = { viewModel.onAction(DeleteAccountButtonClick.INSTANCE) })
        Button(onClick = { viewModel.onAction(DeleteAccountButtonClick.INSTANCE) }) { Text(stringResource(R.string.settings_item_delete_account)) }
    }
    // The dialog is drawn outside the Column, over the screen, only while isDialogVisible is true.
    // Dismissing it by tapping outside or pressing back sends the same action as its cancel
    // button.
    if (state.isDialogVisible) {
        AlertDialog(
            onDismissRequest = { viewModel.onAction(DeleteAccountCancelButtonClick.INSTANCE) },
            text = { Text(stringResource(R.string.delete_account_confirm_message)) },
            confirmButton = { TextButton(onClick = { viewModel.onAction(DeleteAccountConfirmButtonClick.INSTANCE) }) { Text(stringResource(R.string.delete_account_confirm_button)) } },
            dismissButton = { TextButton(onClick = { viewModel.onAction(DeleteAccountCancelButtonClick.INSTANCE) }) { Text(stringResource(R.string.btn_cancel)) } },
        )
    }
}
