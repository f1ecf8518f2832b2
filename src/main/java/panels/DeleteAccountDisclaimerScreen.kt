/*
 * Shows the delete-account disclaimer and turns the view model's one-shot view events into
 * navigation. The buttons never navigate directly; each sends a click action to the view model.
 * The view model answers by putting a viewEvent in its state. The LaunchedEffect maps that event
 * to the matching callback and then reports it handled with ViewEventCompleted. The JvmName
 * annotation names the JVM class that holds this function PanelContent.
 */
@file:JvmName("PanelContent")

package panels

import Xe.NavigateToHome
import Xe.NavigateToHomeClick
import Xe.NavigateToReauthenticate
import Xe.NavigateToSettings
import Xe.NavigateToSettingsClick
import Xe.ProceedToReauthenticateClick
import Xe.ViewEventCompleted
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.disclaimer.viewmodel.DeleteAccountDisclaimerViewModel

/**
 * What deleting the account means (delete_account/disclaimer): go on to sign in again, which deletes
 * it, or back to settings or home ([navigateToHome], settings' way back when not given).
 */
@Composable
fun DeleteAccountDisclaimerScreen(
    navigateBack: () -> Unit,
    navigateToReauthenticate: () -> Unit,
    viewModel: DeleteAccountDisclaimerViewModel = hiltViewModel(),
    navigateToHome: () -> Unit = navigateBack,
) {
    val state by viewModel.stateFlow.collectAsState()
    // The effect restarts each time viewEvent changes. A null event returns at once, so clearing
    // the event after it is handled causes no second navigation.
    LaunchedEffect(state.viewEvent) {
        when (state.viewEvent ?: return@LaunchedEffect) {
            // Each event calls exactly one callback. When navigateToHome is not given, the home
            // event also goes through navigateBack.
            NavigateToSettings -> navigateBack()
            NavigateToReauthenticate -> navigateToReauthenticate()
            NavigateToHome -> navigateToHome()
        }
        // Without this call the event would stay set. A later click producing the same event would
        // leave the effect key unchanged, so nothing would navigate.
        viewModel.onAction(ViewEventCompleted)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // Back goes through the view model as an action rather than calling navigateBack here.
        TextButton(onClick = { viewModel.onAction(NavigateToSettingsClick) }) { Text(stringResource(R.string.btn_back)) }
        Text(stringResource(R.string.delete_account_disclaimer))
        Button(onClick = { viewModel.onAction(ProceedToReauthenticateClick) }) { Text(stringResource(R.string.delete_account_disclaimer_confirm)) }
        TextButton(onClick = { viewModel.onAction(NavigateToHomeClick) }) { Text(stringResource(R.string.delete_account_disclaimer_keep)) }
    }
}
