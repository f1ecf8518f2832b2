@file:JvmMultifileClass
@file:JvmName("ButtonBuilder")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.work.GoalDisclaimerViewEvent
import com.zalvara.reverihealth.R

/** Select, which hands [event] to [onSelect], and back, which calls [onBack]; side by side. */
@Composable
fun renderSelectionLayout(event: GoalDisclaimerViewEvent, onSelect: (GoalDisclaimerViewEvent) -> Unit, onBack: () -> Unit) {
    TwoActions(R.string.btn_back, onBack, R.string.section_row_select, { onSelect(event) })
}

/** [renderSelectionLayout] stacked, select above back. */
@Composable
fun renderSelectionDialog(event: GoalDisclaimerViewEvent, onSelect: (GoalDisclaimerViewEvent) -> Unit, onBack: () -> Unit) {
    TwoActions(R.string.section_row_select, { onSelect(event) }, R.string.btn_back, onBack, stacked = true)
}

/** Continue and close side by side for [event]; they call [onFirst] and [onSecond]. */
@Composable
fun renderHypnosisLayout(event: GoalDisclaimerViewEvent, onFirst: () -> Unit, onSecond: () -> Unit) {
    TwoActions(R.string.action_default_button, onFirst, R.string.btn_close, onSecond)
}

/** End session and cancel side by side for [event]; they call [onFirst] and [onSecond]. */
@Composable
fun renderEndLayout(event: GoalDisclaimerViewEvent, onFirst: () -> Unit, onSecond: () -> Unit) {
    TwoActions(R.string.player_end_session_confirm, onFirst, R.string.btn_cancel, onSecond)
}

/** Skip and cancel side by side for [event]; they call [onFirst] and [onSecond]. */
@Composable
fun renderSkipLayout(event: GoalDisclaimerViewEvent, onFirst: () -> Unit, onSecond: () -> Unit) {
    TwoActions(R.string.skip, onFirst, R.string.btn_cancel, onSecond)
}

/** OK and cancel side by side for [event]; they call [onFirst] and [onSecond]. */
@Composable
fun renderConfirmLayout(event: GoalDisclaimerViewEvent, onFirst: () -> Unit, onSecond: () -> Unit) {
    TwoActions(R.string.btn_ok, onFirst, R.string.btn_cancel, onSecond)
}

/** OK and dismiss side by side for [event]; they call [onFirst] and [onSecond]. */
@Composable
fun renderDismissLayout(event: GoalDisclaimerViewEvent, onFirst: () -> Unit, onSecond: () -> Unit) {
    TwoActions(R.string.btn_ok, onFirst, R.string.home_dismiss, onSecond)
}

/**
 * A control for each of [event]'s eight callbacks, top to bottom in the order they come; [onSelect]
 * and [onChoose] are handed [event].
 */
@Composable
fun renderLayout(
    event: GoalDisclaimerViewEvent,
    onContinue: () -> Unit,
    onSelect: (GoalDisclaimerViewEvent) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onNotNow: () -> Unit,
    onBack: () -> Unit,
    onChoose: (GoalDisclaimerViewEvent) -> Unit,
    onClose: () -> Unit,
) {
    Column {
        TextButton(onClick = onContinue) { Text(stringResource(R.string.action_default_button)) }
        TextButton(onClick = { onSelect(event) }) { Text(stringResource(R.string.section_row_select)) }
        TextButton(onClick = onConfirm) { Text(stringResource(R.string.btn_ok)) }
        TextButton(onClick = onCancel) { Text(stringResource(R.string.btn_cancel)) }
        TextButton(onClick = onNotNow) { Text(stringResource(R.string.section_row_not_now)) }
        TextButton(onClick = onBack) { Text(stringResource(R.string.btn_back)) }
        TextButton(onClick = { onChoose(event) }) { Text(stringResource(R.string.section_row_choose)) }
        TextButton(onClick = onClose) { Text(stringResource(R.string.btn_close)) }
    }
}

/** [first] and [second], side by side (one under the other when [stacked]), calling [onFirst] and [onSecond]. */
@Composable
internal fun TwoActions(first: Int, onFirst: () -> Unit, second: Int, onSecond: () -> Unit, stacked: Boolean = false) {
    val buttons: @Composable () -> Unit = {
        TextButton(onClick = onFirst) { Text(stringResource(first)) }
        TextButton(onClick = onSecond) { Text(stringResource(second)) }
    }
    if (stacked) Column { buttons() } else Row { buttons() }
}
