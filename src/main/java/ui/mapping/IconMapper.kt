/*
 * Maps an exercise category to one of three integer resource ids chosen by its enum ordinal.
 */
package ui.mapping

import app.exercise.model.ExerciseCategories
import kotlin.NoWhenBranchMatchedException

class IconMapper : (ExerciseCategories) -> Int {
    override fun invoke(from: ExerciseCategories): Int =
        mapToIcon(from = from)

    // Groups the categories by their declaration order.
    fun mapToIcon(
        from: ExerciseCategories,
    ): Int = when (from.ordinal) {
        // Ordinals 0 to 28 each fall in exactly one group, so ordinal 6 gives the third id; adding
        // or reordering enum constants changes the result.
        0, 1, 2, 3, 5, 7, 8, 11, 20, 24, 28 -> 2131231074

        4, 9, 13, 15, 17, 18, 21, 23, 25, 26, 27 -> 2131231075

        6, 10, 12, 14, 16, 19, 22 -> 2131231076

        else -> throw NoWhenBranchMatchedException()
    }
}
