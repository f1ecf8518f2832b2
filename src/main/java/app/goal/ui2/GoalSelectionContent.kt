/*
 * Draws the goal bottom bar at full width inside a column, labelling its leading icon from the
 * label string and its button from a resource id.
 */
package app.goal.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.goal.components.GoalBottomBar2
import app.progress.GoalLabel
import app.progress.GoalOptions

class GoalSelectionContent(
    private val label: String,
    private val labelRes: Int,
    private val options: GoalOptions,
    private val enabled: Boolean,
    private val onAction: () -> Unit
) {

    /**
     * Declared as a ColumnScope extension, so it can only be called within a column's content.
     */
    @Composable
    fun ColumnScope.Content() {
        GoalBottomBar2(
            actionButtonLabelRes = labelRes,
            leadingIcon = GoalLabel(label),
            options = options,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth(),
            onAction = onAction
        )
    }

}
