package ui.mapping

import app.exercise2.MomentExercise
import app.holder.StringHolder
import app.holder.TextHolder

/**
 * MomentDescriptionMapper is responsible for transforming a `MomentExercise` instance into
 * an appropriate `TextHolder` description. The description may vary based on the
 * `momentId` of the provided `MomentExercise`.
 */
class MomentDescriptionMapper : (MomentExercise) -> TextHolder {
    override fun invoke(from: MomentExercise): TextHolder =
        mapMomentToDescription(from = from,)

    fun mapMomentToDescription(
        from: MomentExercise,
    ): TextHolder = when (from.momentId.ordinal) {
        // Only ordinals 12 and 19 replace from.description with fixed English text. Reordering the
        // enum moves these strings to other moments.
        12 ->
            StringHolder(desc = "Do this to accept challenges as signals for change.")

        19 ->
            StringHolder(desc = "Do this to channel your inner strength.")

        else -> from.description
    }
}
