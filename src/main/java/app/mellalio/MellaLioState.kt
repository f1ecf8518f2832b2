package app.mellalio

import guided.GuidedExperienceId
import holder.TextHolder

/**
 * Data class, so equality and copy cover all four fields.
 */
data class MellaLioState(
    val imageRes: Int,
    val title: TextHolder,
    val description: TextHolder,
    val viewEvent: GuidedExperienceId?
)
