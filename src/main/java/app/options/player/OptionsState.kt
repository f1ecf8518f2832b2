/*
 * Immutable state of the player options screen, holding the option list, selections, content color
 * and exercise.
 */
package app.options.player

import androidx.compose.ui.graphics.Color
import app.exercise2.Exercise
import exercise.EmptyExercise
import app.interaction.InteractionViewState
import list.MainNavDestinationList

data class OptionsState(
    val interactionOptions: MainNavDestinationList<InteractionViewState>,
    val selectedInteractionOption: InteractionViewState?,
    val selectedVariantId: String?,
    val contentColor: Color,
    val exercise: Exercise = EmptyExercise,
) {
    /**
     * Computed once at construction; true only with a chosen option and a non-blank variant id.
     */
    val hasSelection: Boolean = selectedInteractionOption != null && selectedVariantId != null && selectedVariantId.isNotBlank()
}
