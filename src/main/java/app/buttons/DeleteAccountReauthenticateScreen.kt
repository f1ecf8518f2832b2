/*
 * Drives the sign-in that must come before account deletion. The view model asks, through view
 * events, for a Google sign-in to be launched or for a move to another screen, and the activity
 * results come back to it as actions. Both launchers are registered during composition, before the
 * effect that uses them.
 */
@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package app.buttons

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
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
import app.ui.actions.DeleteAccountActionLambda
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.settings.presentation.account.delete.reauthenticate.viewmodel.DeleteAccountReauthenticateViewModel
import deleteaccount.reauthenticate.FetchWeekContinuation
import deleteaccount.reauthenticate.GoogleSignInLegacyActivityResult
import deleteaccount.reauthenticate.NavigateBackClick
import deleteaccount.reauthenticate.NavigateBackEvent
import deleteaccount.reauthenticate.NavigateToCheckYourEmail
import deleteaccount.reauthenticate.OneTapActivityResult
import deleteaccount.reauthenticate.StartGoogleLegacySignIn
import deleteaccount.reauthenticate.StartOneTapSignIn
import deleteaccount.reauthenticate.ViewEventCompleted

/**
 * Sign in again before the account is deleted: the view model starts the way the user signed in
 * (Google, whose results come back here, or an emailed link: [navigateToCheckEmail]); once deleted
 * the app goes to sign-in ([navigateToLogin]).
 */
@Composable
fun DeleteAccountReauthenticateScreen(
    navigateBack: () -> Unit,
    navigateToCheckEmail: (String) -> Unit,
    navigateToLogin: () -> Unit,
    viewModel: DeleteAccountReauthenticateViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    // The One Tap result arrives from an IntentSender launch and is passed on unchanged inside
    // OneTapActivityResult.
    val oneTap = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        viewModel.onAction(OneTapActivityResult(it))
    }
    // Legacy Google sign-in runs as a plain activity for result; its result goes back the same
    // way, as GoogleSignInLegacyActivityResult.
    val legacy = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onAction(GoogleSignInLegacyActivityResult(it))
    }
    LaunchedEffect(state.viewEvent) {
        // A null event returns without reporting, but an event type not listed falls to the empty
        // branch and is still acknowledged below.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateBackEvent -> navigateBack()
            is NavigateToCheckYourEmail -> navigateToCheckEmail(event.email)
            is FetchWeekContinuation -> navigateToLogin()
            is StartOneTapSignIn -> oneTap.launch(event.intentSenderRequest)
            is StartGoogleLegacySignIn -> legacy.launch(event.intent)
            else -> {}
        }
        // Acknowledging lets the view model clear the event, so a launch or a navigation does not
        // repeat when the effect restarts.
        viewModel.onAction(ViewEventCompleted)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        // The back tap goes through a DeleteAccountActionLambda built on the view model and called
        // with NavigateBackClick, not through onAction directly.
        TextButton(onClick = { DeleteAccountActionLambda(viewModel)(NavigateBackClick) }) { Text(stringResource(R.string.btn_back)) }
        Text(stringResource(R.string.delete_account_reauthenticate_description))
        // The spinner shows only while isLoading is true; the error text below is drawn in every
        // state.
        if (state.isLoading) CircularProgressIndicator()
        Text(resolveText(state.error))
    }
}
