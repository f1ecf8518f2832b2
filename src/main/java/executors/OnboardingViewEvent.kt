package executors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.resendemail.ClearViewEvent
import app.resendemail.ResendEmailAction
import app.resendemail.ResendEmailClick
import app.resendemail.ResendEmailViewState
import app.ui.text.resolveText

/**
 * A one-shot view event of the debug menu, held in its state until the screen reports it handled.
 */
abstract class OnboardingViewEvent {
    companion object {
        /** A step indicator dot in [color]: full when [enabled] (the current step), faded otherwise. */
        @JvmStatic
        @JvmName("Indicator")
        @Composable
        fun Indicator(enabled: Boolean, color: Color, modifier: Modifier = Modifier) {
            Box(modifier.size(8.dp).background(if (enabled) color else color.copy(alpha = 0.3f), CircleShape))
        }

        /** The resend-email page: a back control, the address the link went to, and the error if any. */
        @JvmStatic
        @Composable
        fun onboardingPage(state: ResendEmailViewState, onAction: (ResendEmailAction) -> Unit = {}) {
            Column {
                TextButton(onClick = { onAction(ClearViewEvent) }) { Text("Back") }
                Text(resolveText(state.emailSentTo))
                state.error?.let { Text(resolveText(it)) }
            }
        }

        /** The resend-email footer: the resend button, disabled while a resend is under way. */
        @JvmStatic
        @Composable
        fun onboardingFooter(state: ResendEmailViewState, onAction: (ResendEmailAction) -> Unit = {}) {
            Button(onClick = { onAction(ResendEmailClick) }, enabled = !state.isLoading) { Text("Resend email") }
        }
    }
}
