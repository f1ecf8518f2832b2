package app.evvofen

import app.exercise.model.ExerciseStep
import app.exercise2.Exercise
import app.presentation.mapper.DurationMapper
import app.presentation.mapper.ListBgResourceMapper
import app.presentation.mapper.SmallDescriptionMapper

class ExerciseContentMapper(
    val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider,
    val mapExerciseToSmallDescription: SmallDescriptionMapper,
    val mapExerciseToDuration: DurationMapper,
    val mapExerciseIdToListBgResource: ListBgResourceMapper
)    {
    companion object {

        /**
         * Returns the first exercise whose id equals step.exerciseId, or null if none matches. If
         * ids repeat, the set's iteration order decides which one is returned.
         */
        fun findItemById(step: ExerciseStep, exercises: Set<Exercise>): Exercise? =
            exercises.firstOrNull { step.exerciseId == it.id }

    }
}
