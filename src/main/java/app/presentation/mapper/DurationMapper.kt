/*
 * Turns an exercise into its duration text by switching on its exerciseType and passing it, cast
 * to the matching subtype, to the practice or moment duration mapper.
 */
package app.presentation.mapper

import app.exercise2.Exercise
import app.exercise2.ExerciseType
import app.exercise2.MomentExercise
import app.exercise2.PracticeExercise
import app.holder.TextHolder2
import app.practice.mapping.PracticeDurationMapper
import ui.mapping.MomentDurationMapper

class DurationMapper(
    private val mapPracticeToDuration: PracticeDurationMapper,
    private val mapMomentToDuration: MomentDurationMapper
) : (Exercise) -> TextHolder2 {
    override fun invoke(from: Exercise): TextHolder2 {
        return when (from.exerciseType) {
            ExerciseType.Practice -> {
                // exerciseType must agree with the runtime class, or the cast throws
                // ClassCastException.
                mapPracticeToDuration(from as PracticeExercise)
            }

            ExerciseType.Moment -> mapMomentToDuration.mapMomentToDuration(from as MomentExercise)
        }
    }
}
