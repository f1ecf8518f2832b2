package app.goal.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.progress.GoalLabel
import app.progress.GoalOptions

/**
 * A goal's bottom bar: [leadingIcon]'s label, then the action button labelled
 * [actionButtonLabelRes], which calls [onAction] while [enabled].
 */
@Composable
fun GoalBottomBar2(
    actionButtonLabelRes: Int,
    leadingIcon: GoalLabel,
    options: GoalOptions,
    enabled: Boolean,
    modifier: Modifier,
    onAction: () -> Unit,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(leadingIcon.label)
        Button(onClick = onAction, enabled = enabled) { Text(stringResource(actionButtonLabelRes)) }
    }
}
