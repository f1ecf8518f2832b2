/*
 * Renders an exercise item's badge as a tag in the given container and content colours, turning
 * the badge into text through CoroutineLauncher.resolveText; the row scope is not read.
 */
package app.ui.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.common.CoroutineLauncher
import app.ui.components.ButtonBuilder
import exercise.events.ExerciseItem

class CardContent(
    val model: ExerciseItem,
    val containerColor: Color,
    val contentColor: Color
) {

    @Composable
    operator fun invoke(scope: androidx.compose.foundation.layout.RowScope) {
        ButtonBuilder.Tag(CoroutineLauncher.resolveText(model.badge), containerColor = containerColor, contentColor = contentColor)
    }
}
