/*
 * Turns a SelectionGoal into the gradient for its selected item, or null. The choice goes by the
 * goal's ordinal, not its name, so reordering the SelectionGoal entries changes which goal gets
 * which gradient. The three gradients are built once per mapper and shared across calls.
 */
package app.goals.mapping

import androidx.compose.ui.graphics.Color
import app.goal.origin.SelectedItemGradient
import app.goal.origin.SelectionGoal

/**
 * Maps [SelectionGoal] to gradient styling. Some goals share a gradient, goals without one map to
 * null.
 */
class GoalGradientMapper : Function1<SelectionGoal, SelectedItemGradient?> {
    /**
     * Each gradient holds two stop lists, each running from position 0.0 to 1.0. Every call
     * returns these same instances rather than building new ones.
     */
    val primaryGradient =
        SelectedItemGradient(
            selectedGradientStops =
                listOf(
                    0.0f to Color(0xFF1C272C),
                    1.0f to Color(0xFF1F7999),
                ),
            selectedGradientWarmification =
                listOf(
                    0.0f to Color(0xFFF1FAF6),
                    1.0f to Color(0xFF98F1F3),
                ),
        )
    val secondaryGradient =
        SelectedItemGradient(
            selectedGradientStops =
                listOf(
                    0.0f to Color(0xFF222A1E),
                    1.0f to Color(0xFF529224),
                ),
            selectedGradientWarmification =
                listOf(
                    0.0f to Color(0xFFF8FAE3),
                    1.0f to Color(0xFFD6FC6E),
                ),
        )
    val tertiaryGradient =
        SelectedItemGradient(
            selectedGradientStops =
                listOf(
                    0.0f to Color(0xFF35242A),
                    1.0f to Color(0xFFA44E72),
                ),
            selectedGradientWarmification =
                listOf(
                    0.0f to Color(0xFFFBEFF6),
                    1.0f to Color(0xFFFDAADC),
                ),
        )

    /**
     * Ordinal 0 maps to primaryGradient, ordinals 1 and 9 map to tertiaryGradient, and ordinal 2
     * maps to secondaryGradient. Ordinals 3 to 8, and any ordinal above 9, map to null.
     */
    override fun invoke(from: SelectionGoal): SelectedItemGradient? =
        when (from.ordinal) {
            0 -> primaryGradient
            1, 9 -> tertiaryGradient
            2 -> secondaryGradient
            else -> null
        }
}
