package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Badge
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.work.GoalDisclaimerViewEvent
import com.zalvara.reverihealth.R
import components.TwoActions

/** Base of SpeechError. */
abstract class ClickableCard {
    companion object {
        /** OK, which hands [event] to [onClick], and back, which calls [onBack]; side by side. */
        @JvmStatic
        @Composable
        fun OptionsPanel(event: GoalDisclaimerViewEvent, onClick: (GoalDisclaimerViewEvent) -> Unit, onBack: () -> Unit) {
            TwoActions(R.string.btn_back, onBack, R.string.btn_ok, { onClick(event) })
        }

        /** [OptionsPanel] stacked, OK above back. */
        @JvmStatic
        @Composable
        fun OptionsContent(event: GoalDisclaimerViewEvent, onClick: (GoalDisclaimerViewEvent) -> Unit, onBack: () -> Unit) {
            TwoActions(R.string.btn_ok, { onClick(event) }, R.string.btn_back, onBack, stacked = true)
        }

        /** Continue and close side by side for [event]; they call [first] and [second]. */
        @JvmStatic
        @Composable
        fun ActionCard(event: GoalDisclaimerViewEvent, first: () -> Unit, second: () -> Unit) {
            TwoActions(R.string.action_default_button, first, R.string.btn_close, second)
        }

        /** [ActionCard] stacked, continue above close. */
        @JvmStatic
        @Composable
        fun ActionPanel(event: GoalDisclaimerViewEvent, first: () -> Unit, second: () -> Unit) {
            TwoActions(R.string.action_default_button, first, R.string.btn_close, second, stacked = true)
        }

        /** [ActionCard] with OK in place of continue. */
        @JvmStatic
        @Composable
        fun ActionSheet(event: GoalDisclaimerViewEvent, first: () -> Unit, second: () -> Unit) {
            TwoActions(R.string.btn_ok, first, R.string.btn_close, second)
        }

        /** OK in a row for [event]; it calls [onClick]. */
        @JvmStatic
        @Composable
        fun clickableRow(event: GoalDisclaimerViewEvent, onClick: () -> Unit) {
            Row {
                TextButton(onClick = onClick) { Text(stringResource(R.string.btn_ok)) }
            }
        }

        /** OK as an icon button for [event]; it calls [onClick]. */
        @JvmStatic
        @Composable
        fun clickableIcon(event: GoalDisclaimerViewEvent, onClick: () -> Unit) {
            IconButton(onClick = onClick) { Text(stringResource(R.string.btn_ok)) }
        }

        /** OK as a badge for [event]; a tap calls [onClick]. */
        @JvmStatic
        @Composable
        fun clickableBadge(event: GoalDisclaimerViewEvent, onClick: () -> Unit) {
            Badge(Modifier.clickable(onClick = onClick)) { Text(stringResource(R.string.btn_ok)) }
        }

        /** A control for each of [event]'s eight callbacks, top to bottom in the order they come. */
        @JvmStatic
        @Composable
        fun renderCard(
            event: GoalDisclaimerViewEvent,
            onContinue: () -> Unit,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            onNotNow: () -> Unit,
            onBack: () -> Unit,
            onDismiss: () -> Unit,
            onSelect: () -> Unit,
            onClose: () -> Unit,
        ) {
            Column {
                TextButton(onClick = onContinue) { Text(stringResource(R.string.action_default_button)) }
                TextButton(onClick = onConfirm) { Text(stringResource(R.string.btn_ok)) }
                TextButton(onClick = onCancel) { Text(stringResource(R.string.btn_cancel)) }
                TextButton(onClick = onNotNow) { Text(stringResource(R.string.section_row_not_now)) }
                TextButton(onClick = onBack) { Text(stringResource(R.string.btn_back)) }
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.home_dismiss)) }
                TextButton(onClick = onSelect) { Text(stringResource(R.string.section_row_select)) }
                TextButton(onClick = onClose) { Text(stringResource(R.string.btn_close)) }
            }
        }
    }
}
