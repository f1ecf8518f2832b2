package exercise2

import app.holder.TextHolder2
import exercise3.ExerciseItemClick

/**
 * Data for one exercise card: title and subtitle texts, image id, lock and bell flags, click
 * action.
 */
data class ExerciseSelectionItem(
    val id: String,
    val title: TextHolder2,
    val subtitle: TextHolder2,
    val imageRes: Int,
    val isLocked: Boolean,
    val isBellVisible: Boolean,
    val clickAction: ExerciseItemClick,
)
