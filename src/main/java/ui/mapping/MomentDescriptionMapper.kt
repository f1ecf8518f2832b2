package ui.mapping

import app.exercise2.MomentExercise
import app.holder.TextHolder2
import app.holder.TextHolder

/**
 * MomentDescriptionMapper is responsible for transforming a `MomentExercise` instance into
 * an appropriate `TextHolder` description. The description may vary based on the
 * `momentId` of the provided `MomentExercise`.
 */
class MomentDescriptionMapper : (MomentExercise) -> TextHolder2 {
    override fun invoke(from: MomentExercise): TextHolder2 =
        mapMomentToDescription(from = from,)

    fun mapMomentToDescription(
        from: MomentExercise,
    ): TextHolder2 = when (from.momentId.ordinal) {
        // Only ordinals 12 and 19 replace from.description with fixed English text. Reordering the
        // enum moves these strings to other moments.
        12 ->
            TextHolder("Do this to accept challenges as signals for change.")

        19 ->
            TextHolder("Do this to channel your inner strength.")

        else -> from.description
    }
}
