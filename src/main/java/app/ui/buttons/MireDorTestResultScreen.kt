/*
 * Shows a test result's share image with close and share buttons, all drawn from the view model's
 * state. Both buttons only send actions: ShareResultDismissAction for close and
 * ShareResultTextAction for share. The view model answers with a one-shot viewEvent, handled in a
 * LaunchedEffect. ShareText opens the share sheet with its resolved text, ShareResultNoneState
 * calls navigateBack, and any other event is ignored.
 */
package app.ui.buttons

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.miredor.ShareResultCloseAction
import app.miredor.ShareResultDismissAction
import app.miredor.ShareResultNoneState
import app.miredor.ShareResultTextAction
import app.miredor.ShareText
import app.ui.intents.shareText
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.garsara.presentation.share.result.viewmodel.MireDorTestResultViewModel
import util.resolve

/**
 * Share a test result (share_hypno_test_result?score=): the level's share image; share (the text
 * with the level's link goes to the share sheet) and close ([navigateBack]).
 */
@Composable
fun MireDorTestResultScreen(
    navigateBack: () -> Unit,
    viewModel: MireDorTestResultViewModel = hiltViewModel(),
) {
    val state by viewModel.getStateSource().collectAsState()
    val context = LocalContext.current
    LaunchedEffect(state.viewEvent) {
        // A null event returns at once, so no acknowledgement is sent for it.
        when (val event = state.viewEvent ?: return@LaunchedEffect) {
            is ShareText -> context.shareText(event.text.resolve(context))
            // ShareResultNoneState is matched as a single object, not by type.
            ShareResultNoneState -> navigateBack()
            else -> {}
        }
        // This is sent only after the event has been handled, including ignored ones.
        viewModel.onAction(ShareResultCloseAction)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        TextButton(onClick = { viewModel.onAction(ShareResultDismissAction) }) { Text(stringResource(R.string.btn_close)) }
        Image(painterResource(state.imageRes), contentDescription = null)
        Button(onClick = { viewModel.onAction(ShareResultTextAction) }) { Text(stringResource(R.string.btn_share)) }
    }
}
