package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.work.GoalDisclaimerViewEvent
import com.zalvara.reverihealth.R

/** Base of SpeechError. */
abstract class ClickableCard {
    companion object {
        /** OK, which hands [event] to [onClick], and back, which calls [onBack]; side by side. */
        @JvmStatic
        @Composable
        fun OptionsPanel(event: GoalDisclaimerViewEvent, onClick: (GoalDisclaimerViewEvent) -> Unit, onBack: () -> Unit) {
            Row {
                TextButton(onClick = onBack) { Text(stringResource(R.string.btn_back)) }
                TextButton(onClick = { onClick(event) }) { Text(stringResource(R.string.btn_ok)) }
            }
        }

        /** [OptionsPanel] stacked, OK above back. */
        @JvmStatic
        @Composable
        fun OptionsContent(event: GoalDisclaimerViewEvent, onClick: (GoalDisclaimerViewEvent) -> Unit, onBack: () -> Unit) {
            Column {
                TextButton(onClick = { onClick(event) }) { Text(stringResource(R.string.btn_ok)) }
                TextButton(onClick = onBack) { Text(stringResource(R.string.btn_back)) }
            }
        }

        /** Continue and close side by side for [event]; they call [first] and [second]. */
        @JvmStatic
        @Composable
        fun ActionCard(event: GoalDisclaimerViewEvent, first: () -> Unit, second: () -> Unit) {
            Row {
                TextButton(onClick = first) { Text(stringResource(R.string.action_default_button)) }
                TextButton(onClick = second) { Text(stringResource(R.string.btn_close)) }
            }
        }

        /** [ActionCard] stacked, continue above close. */
        @JvmStatic
        @Composable
        fun ActionPanel(event: GoalDisclaimerViewEvent, first: () -> Unit, second: () -> Unit) {
            Column {
                TextButton(onClick = first) { Text(stringResource(R.string.action_default_button)) }
                TextButton(onClick = second) { Text(stringResource(R.string.btn_close)) }
            }
        }

        /** [ActionCard] with OK in place of continue. */
        @JvmStatic
        @Composable
        fun ActionSheet(event: GoalDisclaimerViewEvent, first: () -> Unit, second: () -> Unit) {
            Row {
                TextButton(onClick = first) { Text(stringResource(R.string.btn_ok)) }
                TextButton(onClick = second) { Text(stringResource(R.string.btn_close)) }
            }
        }
    }
}
