/*
 * Draws the reactivate-trial choice and turns the view model's one-shot view events into the
 * caller's navigation callbacks. State flows from the view model's state source into the layout.
 * Clicks go back to the view model as actions: ReactivateTrialButtonClick carries the current
 * Activity, and ContinueWithFullAccessButtonClick carries nothing. Each pending view event is
 * acted on and then reported with ViewEventCompleted. The JvmName annotation sets the Java-facing
 * class name of this file to AppFilesDirs.
 */
@file:JvmName("AppFilesDirs")

package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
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
import app.events.flow.ContinueWithFullAccessButtonClick
import app.events.flow.NavigateToTrialReactivated
import app.events.flow.OnFullAccessGranted
import app.events.flow.ReactivateTrialButtonClick
import app.events.flow.ViewEventCompleted
import app.ui.intents.findActivity
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.payments.presentation.reactivate.viewmodel.ReactivateTrialViewModel

/**
 * Reactivate a cancelled trial (the subscription is replaced; then [navigateToTrialReactivated],
 * the congratulations' reactivated variant) or continue with full access now (then
 * [onFullAccessGranted]). [header] is drawn above, inside [paddingValues].
 */
@Composable
fun createReactivateTrial(
    paddingValues: PaddingValues,
    header: @Composable () -> Unit,
    navigateToTrialReactivated: () -> Unit,
    onFullAccessGranted: () -> Unit,
    viewModel: ReactivateTrialViewModel = hiltViewModel(),
) {
    // The by-delegate reads the latest emitted state, so every emission recomposes the screen.
    val state by viewModel.getStateSource().collectAsState()
    val context = LocalContext.current
    // The effect is keyed on the event itself, so it restarts only when a different event replaces
    // the pending one. A null event means nothing is pending: it returns at once and reports
    // nothing.
    LaunchedEffect(state.viewEvent) {
        when (state.viewEvent ?: return@LaunchedEffect) {
            is NavigateToTrialReactivated -> navigateToTrialReactivated()
            is OnFullAccessGranted -> onFullAccessGranted()
            else -> {}
        }
        // This runs for every non-null event, including ones the when ignores, and only after the
        // callback has run, so the view model can drop the event from its state.
        viewModel.onAction(ViewEventCompleted.INSTANCE)
    }
    Column(Modifier.fillMaxSize().padding(paddingValues).padding(24.dp)) {
        header()
        // While loading, only the header and the loading text show. The early return from the
        // Column lambda skips the title, the error and both buttons.
        if (state.isLoading) {
            Text(stringResource(R.string.common_loading))
            return@Column
        }
        Text(stringResource(R.string.reactivate_trial_title), style = MaterialTheme.typography.headlineSmall)
        state.error?.let { Text(resolveText(it), color = MaterialTheme.colorScheme.error) }
        // The Activity is looked up from the composition's context at click time and sent inside
        // the action. The button is disabled only while a purchase is loading.
        Button(
            onClick = { viewModel.onAction(ReactivateTrialButtonClick(context.findActivity())) },
            enabled = !state.isLoadingPurchase,
        ) { Text(stringResource(R.string.reactivate_trial_button)) }
        // This button has its own loading flag, so each button blocks repeat taps of itself
        // without disabling the other.
        TextButton(
            onClick = { viewModel.onAction(ContinueWithFullAccessButtonClick.INSTANCE) },
            enabled = !state.isLoadingFullAccess,
        ) { Text(stringResource(R.string.reactivate_trial_continue_full_access)) }
    }
}
