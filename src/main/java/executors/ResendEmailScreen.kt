/*
 * Shows the resend-email screen from the view model's state flow. Taps go to the view model as
 * actions. One-shot view events are handled in an effect, and each handled event is acknowledged
 * afterwards. The Toast text and the address line both come from state.emailSentTo.
 */
package executors

import android.widget.Toast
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
import app.resendemail.ClearError
import app.resendemail.ClearViewEvent
import app.resendemail.EmailResentEvent
import app.resendemail.ResendEmailClick
import app.resendemail.ResendEmailEvent
import app.ui.text.resolveText
import com.zalvara.reverihealth.R
import util.resolve
import com.zalvara.reverihealth.feature.login.presentation.email.resend.viewmodel.ResendEmailViewModel

/**
 * Resend the sign-in link (resend_email_route). In the view model ClearViewEvent is the back click
 * (it sets NavigateBack) and ClearError clears a handled event.
 */
@JvmName("M")
@Composable
internal fun ResendEmailScreen(
    navigateBack: () -> Unit,
    viewModel: ResendEmailViewModel = hiltViewModel(),
) {
    val state by viewModel.stateFlow.collectAsState()
    // The context is read here during composition because the effect's suspend block cannot read
    // composition locals, and the Toast needs a context.
    val context = LocalContext.current
    // The effect restarts each time viewEvent changes. A null event returns early, so ClearError
    // is sent only after a real event has run.
    LaunchedEffect(state.viewEvent) {
        when (state.viewEvent ?: return@LaunchedEffect) {
            is ResendEmailEvent.NavigateBack -> navigateBack()
            is EmailResentEvent -> Toast.makeText(context, state.emailSentTo.resolve(context), Toast.LENGTH_SHORT).show()
        }
        // If this acknowledgement were missing, a second identical event would leave the key
        // unchanged, and the effect would not run again for it.
        viewModel.onAction(ClearError)
    }
    Column(Modifier.fillMaxSize().padding(24.dp)) {
        TextButton(onClick = { viewModel.onAction(ClearViewEvent) }) { Text(stringResource(R.string.btn_back)) }
        // The address is always shown, and the error line only while state.error is non-null.
        Text(resolveText(state.emailSentTo))
        state.error?.let { Text(resolveText(it)) }
        // The button is disabled while state.isLoading is true, so taps made during a pending
        // resend do nothing.
        Button(onClick = { viewModel.onAction(ResendEmailClick) }, enabled = !state.isLoading) { Text(stringResource(R.string.resend_email_button)) }
    }
}

