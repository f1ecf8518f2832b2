/*
 * Holds the display data for one goal row, with optional social proof and gradient, plus chevron
 * and selection flags.
 */
package app.goal.origin

import androidx.annotation.DrawableRes
import app.holder.TextHolder2

data class GoalSelectionItem(
    val goal: SelectableGoal,
    @DrawableRes val imageRes: Int,
    val title: TextHolder2,
    val socialProof: Pair<Int, Int>?,
    val gradient: SelectedItemGradient?,
    val showEndChevron: Boolean,
    val isSelected: Boolean,
)
