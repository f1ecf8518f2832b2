package app.options.player

import androidx.compose.ui.graphics.Color
import app.interaction.InteractionViewState
import list.MainNavDestinationList

data class OptionsState(
    val interactionOptions: MainNavDestinationList,
    val selectedInteractionOption: InteractionViewState?,
    val selectedVariantId: String?,
    val contentColor: Color
) {
    /**
     * A blank variant id counts as no selection. copy() runs the constructor, so this is
     * recomputed.
     */
    val hasSelection: Boolean = selectedInteractionOption != null && selectedVariantId != null && selectedVariantId.isNotBlank()
}
