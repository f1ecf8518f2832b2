/*
 * Renders two separately animated sections in a column: an action item shown while expanded and a
 * subtitle block shown while enabled. Each fades in and out over 300 ms, and the two flags switch
 * the sections independently.
 */
package app.goal.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import app.blur.content.ActionLambda
import app.holder.TextHolder2
import app.ui.content.ComposeContentBlock
import app.ui.content2.ColumnScope2

class ExpandableToggleContent(
    private val expanded: Boolean,
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    private val subtitle: TextHolder2,
    private val onSecondaryClick: () -> Unit
) {

    @Composable
    fun ColumnScope2.Content() {
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300))
        ) {
            // 'this' refers to the implicit AnimatedVisibilityScope receiver
            ActionLambda(
                action = onClick
            ).renderItem(this)
        }

        // Visibility here follows isEnabled alone, so the subtitle can stay visible while the
        // action above is collapsed.
        AnimatedVisibility(
            visible = isEnabled,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300))
        ) {
            ComposeContentBlock(
                subtitle,
                onSecondaryClick
            )
        }
    }

}
