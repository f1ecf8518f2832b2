package ui.mapping

import kotlin.math.roundToInt
import app.exercise2.MomentExercise
import app.holder.ResourceHolder
import com.zalvara.reverihealth.R
import app.holder.TextHolder2
import kotlin.time.DurationUnit

class MomentDurationMapper() : (MomentExercise) -> TextHolder2 {
    /** Returns a [TextHolder] describing the duration of a [MomentExercise] in minutes. */
    override fun invoke(from: MomentExercise): TextHolder2 =
        mapMomentToDuration(
            from,
        )

    /** Provides a user-friendly duration description in the form of a [TextHolder] instance. */
    fun mapMomentToDuration(
        from: MomentExercise,
    ): TextHolder2 {
        // The duration becomes fractional minutes (90 seconds gives 1.5) before d_2.b; its result
        // is turned into a string.
        val duration: String = (
            from.duration
                .toDouble(DurationUnit.MINUTES)
        ).roundToInt().toString()
        return ResourceHolder(
            R.string.minute_duration,
            duration,
        )
    }
}
