/*
 * Picks the player background resource id for an exercise by switching on exerciseType and passing
 * the cast exercise to the practice or moment badge mapper, whose result is returned unchanged.
 */
package app.presentation.mapper

import app.exercise2.Exercise
import app.exercise2.ExerciseType
import app.exercise2.MomentExercise
import app.exercise2.PracticeExercise
import app.practice.mapping.PracticeBadgeMapper
import ui.mapping.MomentBadgeMapper

class PlayerBackgroundResourceMapper(
    private val mapPracticeToPlayerBackgroundResource: PracticeBadgeMapper,
    private val mapMomentToPlayerBackgroundResource: MomentBadgeMapper
) : (Exercise) -> @JvmSuppressWildcards Int {


    /**
     * If exerciseType does not match the runtime class, the cast throws ClassCastException.
     */
    override fun invoke(from: Exercise): Int {
        return when (from.exerciseType) {
            ExerciseType.Practice -> {
                mapPracticeToPlayerBackgroundResource.toBadgeRes(from as PracticeExercise)
            }
            ExerciseType.Moment ->  mapMomentToPlayerBackgroundResource.mapMomentToBadge(from as MomentExercise)
        }
    }


}
