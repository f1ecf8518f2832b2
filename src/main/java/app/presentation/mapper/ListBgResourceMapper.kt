/*
 * Maps an exercise id string to a list background resource id. ExerciseIdentifier first decides
 * the type, then the id is resolved to a practice or moment value and passed to the matching
 * mapper.
 */
package app.presentation.mapper

import app.exercise.ExerciseIdentifier
import app.exercise2.ExerciseType
import app.practice.mapping.PracticeIconResMapper
import evvofen.EvvoFenId
import evvofen.MomentId
import ui.mapping.IconMapper

class ListBgResourceMapper(
    private val mapPracticeToPracticeListBgResource: PracticeIconResMapper,
    private val mapMomentIdToMomentsListBgResource: IconMapper
) : (@JvmSuppressWildcards String) -> @JvmSuppressWildcards Int {

    override fun invoke(from: String): Int {
        val exerciseType = ExerciseIdentifier.getExerciseType(from)
        return when (exerciseType) {
            ExerciseType.Practice -> {
                val exercise = EvvoFenId.requireByValue(from)
                // The !! throws NullPointerException when the practice mapper returns null for
                // this id.
                mapPracticeToPracticeListBgResource(exercise)!!
            }

            ExerciseType.Moment -> {
                val exercise = MomentId.findExerciseTypeById(from)
                mapMomentIdToMomentsListBgResource.mapToIcon(exercise)
            }
        }
    }


}
