package ui.mapping

import app.exercise2.MomentExercise
import kotlin.NoWhenBranchMatchedException

/**
 * Maps a given [MomentExercise] instance to a resource ID, depending on its `momentId`.
 *
 * The function categorizes the [MomentExercise] types into predefined groups and associates them with specific resources.
 */
class MomentIconMapper : (MomentExercise) -> Int {
    override fun invoke(from: MomentExercise): Int =
        mapMomentToIcon(from = from)

    /**
     * Uses the same ordinal groups and IDs as IconMapper. Reordering the momentId enum moves
     * moments between icons, and ordinals past 28 throw.
     */
    fun mapMomentToIcon(
        from: MomentExercise,
    ): Int = when (from.momentId.ordinal) {
        0, 1, 2, 3, 5, 7, 8, 11, 20, 24, 28 -> 2131231074

        4, 9, 13, 15, 17, 18, 21, 23, 25, 26, 27 -> 2131231075

        6, 10, 12, 14, 16, 19, 22 -> 2131231076

        else -> throw NoWhenBranchMatchedException()
    }
}
