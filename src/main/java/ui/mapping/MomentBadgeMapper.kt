package ui.mapping

import app.exercise2.MomentExercise
import kotlin.NoWhenBranchMatchedException

/**
 * Maps a [MomentExercise] instance to its corresponding badge drawable resource ID.
 *
 * Depending on the `momentId` of the provided `MomentExercise`, the badge drawable resource ID
 * is returned for different distinct groups of moments.
 */
class MomentBadgeMapper : (MomentExercise) -> Int {
    override fun invoke(from: MomentExercise): Int =
        mapMomentToBadge(from = from)

    /**
     * Uses the same groups as MomentIconMapper, so each badge colour pairs with one icon.
     * Reordering the momentId enum regroups moments, and ordinals above 28 throw.
     */
    fun mapMomentToBadge(
        from: MomentExercise,
    ): Int = when (from.momentId.ordinal) {
        0, 1, 2, 3, 5, 7, 8, 11, 20, 24, 28 -> content2.R.drawable.badge_green

        4, 9, 13, 15, 17, 18, 21, 23, 25, 26, 27 -> content2.R.drawable.badge_red

        6, 10, 12, 14, 16, 19, 22 -> content2.R.drawable.badge_blue

        else -> throw NoWhenBranchMatchedException()
    }
}
