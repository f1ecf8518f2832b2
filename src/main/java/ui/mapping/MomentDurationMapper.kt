package ui.mapping

import Gh.d_2
import app.exercise2.MomentExercise
import app.holder.ResourceHolder
import app.holder.TextHolder
import kotlin.time.DurationUnit

class MomentDurationMapper() : (MomentExercise) -> TextHolder {
    /** Returns a [TextHolder] describing the duration of a [MomentExercise] in minutes. */
    override fun invoke(from: MomentExercise): TextHolder =
        mapMomentToDuration(
            from,
        )

    /** Provides a user-friendly duration description in the form of a [TextHolder] instance. */
    fun mapMomentToDuration(
        from: MomentExercise,
    ): TextHolder {
        // The duration becomes fractional minutes (90 seconds gives 1.5) before d_2.b; its result
        // is turned into a string.
        val duration: String = d_2.b(
            from.duration
                .toDouble(DurationUnit.MINUTES)
        ).toString()
        return ResourceHolder(
            componentId = R.string.minute_duration,
            duration,
        )
    }
}
