/*
 * Draws the membership screen from the view model's state flow and turns every tap into an action
 * passed to onAction. The screen moves only in response to state: a viewEvent handled in one
 * LaunchedEffect, and a showRetainOffer flag watched in another. isManageable decides which
 * buttons show. The cancel-trial dialog is drawn for as long as showCancelTrialDialog is set.
 */
@file:JvmName("MembershipScreens")

package app.files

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.intents.openUrl
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.settings.presentation.membership.viewmodel.MembershipViewModel
import membership2.ClearErrorAction
import membership2.DismissedState
import membership2.HideDialogAction
import membership2.NavigateToManageMembership
import membership2.OpenPaywallAction
import membership2.PromptState
import membership2.RefreshAction
import membership2.RestoreAction
import membership2.ShowDialogAction
import membership2.ShowPaywallAction
import membership2.UpgradeAction

/**
 * Membership (membership_route): status and renewal date; manage (the store's page, or first the
 * cancel-trial dialog or the retain offer), the paywall, upgrade, restore and refresh.
 */
@Composable
fun MembershipScreen(
    navigateBack: () -> Unit,
    navigateToPaywall: () -> Unit,
    navigateToRetainOffer: () -> Unit,
    viewModel: MembershipViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the screen on each new state. The effects below are keyed on
    // single fields, so they run again only when those fields change.
    val state by viewModel.getStateSource().collectAsState()
    val context = LocalContext.current
    // A new event object restarts the effect, but a recomposition with the same event does not
    // handle it again. A null event returns early and nothing is sent.
    LaunchedEffect(state.viewEvent) {
        // NavigateToManageMembership opens the event's uri, as a string, through openUrl.
        // PromptState goes to the paywall and DismissedState goes back. Any other event lands in
        // the empty branch but is still followed by the action below.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is NavigateToManageMembership -> context.openUrl(event.uri.toString())
            is PromptState -> navigateToPaywall()
            is DismissedState -> navigateBack()
            else -> {}
        }
        // This is sent after every non-null event, whether or not a branch navigated, and only
        // once the navigation call has returned.
        viewModel.onAction(ShowPaywallAction)
    }
    // Keyed on the flag alone, so the retain offer opens when the flag turns true. If the flag
    // stays true across recompositions, the offer is not opened again, and turning false does
    // nothing.
    LaunchedEffect(state.showRetainOffer) {
        if (state.showRetainOffer) navigateToRetainOffer()
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = { viewModel.onAction(HideDialogAction) }) { Text(stringResource(R.string.btn_back)) }
        Text(resolveText(state.statusValue))
        Text("${resolveText(state.dateLabel)} ${resolveText(state.dateValue)}")
        Text(resolveText(state.managingText))
        // A manageable plan gets the single manage button, labelled from state. Otherwise the
        // screen offers plans and upgrade instead.
        if (state.isManageable) {
            // The tap only sends ShowDialogAction. The screen moves only on what later arrives in
            // state.
            Button(onClick = { viewModel.onAction(ShowDialogAction) }) { Text(resolveText(state.managingButtonText)) }
        } else {
            Button(onClick = { viewModel.onAction(OpenPaywallAction) }) { Text(stringResource(R.string.membership_see_plans)) }
            TextButton(onClick = { viewModel.onAction(UpgradeAction) }) { Text(stringResource(R.string.membership_upgrade)) }
        }
        // Restore and refresh show whether or not the plan is manageable.
        TextButton(onClick = { viewModel.onAction(RestoreAction) }) { Text(stringResource(R.string.membership_restore_purchases)) }
        TextButton(onClick = { viewModel.onAction(RefreshAction) }) { Text(stringResource(R.string.membership_refresh)) }
    }
    // Tapping outside the dialog and tapping the keep-trial button both send ClearErrorAction. The
    // dialog stays drawn until the view model clears showCancelTrialDialog.
    if (state.showCancelTrialDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.onAction(ClearErrorAction) },
            title = { Text(resolveText(state.cancelTrialDialogTitle)) },
            confirmButton = { TextButton(onClick = { viewModel.onAction(RestoreAction) }) { Text(stringResource(R.string.settings_item_manage_membership)) } },
            dismissButton = { TextButton(onClick = { viewModel.onAction(ClearErrorAction) }) { Text(stringResource(R.string.membership_keep_trial)) } },
        )
    }
}
