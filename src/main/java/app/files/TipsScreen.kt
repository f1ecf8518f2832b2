/*
 * Renders the tips of the view model's tipsDetails, with a details section whose visibility
 * follows view events. The open and close buttons send actions. The local detailsOpen flag changes
 * only on TipsDetailsViewEvent or TipsDetailsClosedViewEvent, and ClearTipsViewEvent is sent after
 * each event. Tips before the last are completed through the forwarder, and the last through
 * CompleteLastTip.
 */
package app.files

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.guide.nav.EvvoFenTipsDestination
import app.ui.lambdas.TipsViewModelForwarder
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.evvofen.presentation.tips.viewmodel.TipsViewModel
import elneto.ClearTipsViewEvent
import elneto.CloseTipsDetails
import elneto.CompleteLastTip
import elneto.OpenTipsDetails
import elneto.TipsDetailsClosedViewEvent
import elneto.TipsDetailsViewEvent

/**
 * The guide's tips (guide/tips), in its plainest form (the callers' AppFilesDirs.V0(onBack, viewModel);
 * that class name holds the view events' base here): the goal's tips, each one to complete, and the
 * details with their points, opened and closed through the view model's events.
 */
@Composable
fun TipsScreen(onBack: () -> Unit, viewModel: TipsViewModel) {
    val state by viewModel.getStateSource().collectAsState()
    // remember keeps the flag across recompositions only. It is set from events, not from the
    // buttons, so it starts false each time the screen enters composition.
    var detailsOpen by remember { mutableStateOf(false) }
    LaunchedEffect(state.viewEvent) {
        // An event other than these two leaves the flag as it is, but is still followed by
        // ClearTipsViewEvent.
        when (state.viewEvent ?: return@LaunchedEffect) {
            TipsDetailsViewEvent -> detailsOpen = true
            TipsDetailsClosedViewEvent -> detailsOpen = false
        }
        viewModel.onAction(ClearTipsViewEvent)
    }
    // Read once into a local so that the null check below smart-casts it for the rest of the
    // column.
    val details = state.tipsDetails
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)
            .testTag(EvvoFenTipsDestination.INSTANCE.subtitle),
    ) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.btn_back)) }
        // Until details exist, only the back button is drawn. Returning from the Column lambda
        // skips everything after it.
        if (details == null) return@Column
        Text(resolveText(details.title), style = MaterialTheme.typography.headlineSmall)
        if (detailsOpen) {
            details.tipDetailsSubtitlePoints.forEach { Text(resolveText(it)) }
            TextButton(onClick = { viewModel.onAction(CloseTipsDetails) }) { Text(stringResource(R.string.tips_close_details)) }
        } else {
            TextButton(onClick = { viewModel.onAction(OpenTipsDetails) }) { Text(stringResource(R.string.expandable_details_title)) }
        }
        // index counts from 0. With three tips, for example, indices 0 and 1 get text buttons and
        // index 2 gets the filled button.
        details.tips.forEachIndexed { index, tip ->
            Text(resolveText(tip.name) + " " + resolveText(tip.number), style = MaterialTheme.typography.labelMedium)
            Text(resolveText(tip.title), style = MaterialTheme.typography.titleMedium)
            Text(resolveText(tip.message))
            // The forwarder sends CompleteTipAt, which counts tips from 1, as the pages are numbered.
            if (index < details.tips.lastIndex) {
                // Each tap builds a new forwarder with 0 as its second argument and calls it right
                // away, so the first tip passes 1.
                TextButton(onClick = { TipsViewModelForwarder(viewModel, 0)(index + 1) }) { Text(stringResource(R.string.session_completed_action_done)) }
            } else {
                Button(onClick = { viewModel.onAction(CompleteLastTip) }) { Text(stringResource(R.string.session_completed_action_done)) }
            }
        }
    }
}
