/*
 * Shows a scored test result from GarsaRaResultViewModel's state and turns the view model's
 * one-off view events into navigation. The buttons only send actions. The navigation callbacks run
 * from the effect, when a matching event appears in state. Every handled event is answered with
 * DismissResultAction.
 */
@file:JvmName("HypnoTestResultScreens")

package results

import androidx.compose.foundation.Image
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.garsara.state.ClearSharedResultState
import app.garsara.state.DismissResultAction
import app.garsara.state.RetakeTestAction
import app.garsara.state.SharedResultState
import app.garsara.state.ShowSharedResultAction
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.garsara.presentation.result.viewmodel.GarsaRaResultViewModel

/**
 * The test result (hypno_test/result?score=&isInvite=&isOnboarding=): the level's image, title,
 * level, description, frequency, recommendations and how it works; retake the test (the view
 * model's retake event goes to [navigateToStartTest]) and share the result ([navigateToShareResult]
 * with the score: share_hypno_test_result?score=).
 */
@Composable
fun GarsaRaResultScreen(
    navigateToStartTest: () -> Unit,
    navigateToShareResult: (Double) -> Unit,
    viewModel: GarsaRaResultViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    // Keyed on the event itself, so the block runs again only when viewEvent changes to a
    // different value. A null event returns before anything is sent.
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is ClearSharedResultState -> navigateToStartTest()
            is SharedResultState -> navigateToShareResult(event.score)
            else -> {}
        }
        // Sent after any non-null event, including one that neither branch matches, to report it
        // as handled.
        viewModel.onAction(DismissResultAction)
    }
    // Padding comes after verticalScroll, so the 24 dp inset sits inside the scrolling area and
    // scrolls with the content.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        // With a null description, accessibility services skip the image.
        Image(painterResource(state.imageRes), contentDescription = null)
        Text(resolveText(state.title), style = MaterialTheme.typography.headlineSmall)
        Text(resolveText(state.level), style = MaterialTheme.typography.titleMedium)
        Text(resolveText(state.description))
        Text(resolveText(state.frequency))
        Text(resolveText(state.impact))
        Text(resolveText(state.mellaLio))
        // Shown only when the state carries a debug score.
        state.debugScore?.let { Text(resolveText(it)) }
        // Share and retake send actions only. Navigation happens solely in the effect above, once
        // a SharedResultState or ClearSharedResultState event appears.
        Button(onClick = { viewModel.onAction(ShowSharedResultAction) }) { Text(stringResource(R.string.garsara_result_share)) }
        TextButton(onClick = { viewModel.onAction(RetakeTestAction) }) { Text(stringResource(R.string.garsara_result_retake)) }
    }
}
