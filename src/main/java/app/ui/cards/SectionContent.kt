/*
 * Renders one part of an exercise-selection section, chosen by kind. Kind 0 draws the quick-tips
 * header, whose open state comes from the selection state and whose click sends QuickTipsClick to
 * onSelect. Any other kind fades the exercise sections list in or out. Only the list kind reads
 * the scope argument.
 */
package app.ui.cards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme
import app.ui.components.ButtonBuilder
import exercise.events.ExerciseSelectionAction
import exercise.events.ExerciseSelectionState
import exercise.events.QuickTipsClick

class SectionContent(
    val state: ExerciseSelectionState,
    val onSelect: Function1<ExerciseSelectionAction, Unit>,
    val kind: Int
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val scales = AppTheme.typeScaleSmall.current
                val modifier = Modifier.padding(bottom = scales.extraLarge.dp)
                val expanded = state.areQuickTipsOpen
                // Remembered per onSelect, so recomposition keeps the same click lambda until the
                // handler changes.
                val onClick = remember(onSelect) { { onSelect(QuickTipsClick.INSTANCE) } }
                ButtonBuilder.QuickTipsHeader(expanded, onClick, modifier)
                return
            }
            else -> {
                // Callers of the list kind must pass PaddingValues as scope; anything else throws
                // ClassCastException.
                val contentPadding = scope as PaddingValues
                // Only shown once both lists have content.
                val visible = !state.mustDoExercises.isEmpty() && !state.recommendedExercises.isEmpty()
                AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
                    ExerciseSectionsList(contentPadding, state, onSelect)
                }
                return
            }
        }
    }
}
