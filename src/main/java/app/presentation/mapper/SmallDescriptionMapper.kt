/*
 * Produces an exercise's short description text. A PracticeExercise is described from its
 * practiceId alone, and any other exercise is cast to MomentExercise for the moment mapper.
 */
package app.presentation.mapper

import app.exercise2.Exercise
import app.exercise2.MomentExercise
import app.exercise2.PracticeExercise
import app.holder.TextHolder2
import app.practice.mapping.PracticeDescriptionMapper
import ui.mapping.MomentDescriptionMapper

class SmallDescriptionMapper(
    private val mapPracticeIdToSmallDescription: PracticeDescriptionMapper,
    private val mapMomentToSmallDescription: MomentDescriptionMapper
) : (@JvmSuppressWildcards Exercise) -> TextHolder2 {


    override fun invoke(from: Exercise): TextHolder2 {
        return when (from) {
            is PracticeExercise -> {
                // Only practiceId is passed, so two practices that share a practiceId get the same
                // description.
                mapPracticeIdToSmallDescription(from.practiceId)
            }

            else -> mapMomentToSmallDescription.mapMomentToDescription(from as MomentExercise)
        }
    }
}
