/*
 * Turns exercises into toolkit cards, one per exercise in input order. Each card combines a short
 * description, a footer built from the duration, and a background image looked up by id, all taken
 * from three injected mappers.
 */
package app.exercise.mapper

import app.exercise2.Exercise
import app.exercise.model.BreathingExerciseIds
import app.exercise2.ExerciseType
import app.holder.ResourceHolder
import app.presentation.mapper.DurationMapper
import app.presentation.mapper.ListBgResourceMapper
import app.presentation.mapper.SmallDescriptionMapper
import toolkit.ToolkitExerciseItem

class ExerciseCardMapper(
    private val mapExerciseToSmallDescription: SmallDescriptionMapper,
    private val mapExerciseToDuration: DurationMapper,
    private val mapExerciseIdToListBgResource: ListBgResourceMapper,
) : (List<Exercise>) -> List<ToolkitExerciseItem> {

    override fun invoke(from: List<Exercise>): List<ToolkitExerciseItem> {
        return toExerciseCards(from)
    }

    private fun toExerciseCards(from: List<Exercise>): List<ToolkitExerciseItem> =
        from.map { exercise ->
            ToolkitExerciseItem(
                exerciseId = exercise.id,
                title = exercise.title,
                subtitle = mapExerciseToSmallDescription(exercise),
                // Duration footer string resources, formatted with the duration
                footerText = mapExerciseToDuration(exercise).let { duration ->
                    when {
                        // Order matters here. Breathing ids are checked before type, so a
                        // breathing exercise of type Moment still gets the breathing footer.
                        // Remaining Moment exercises get their own format, and every other type
                        // gets the default one.
                        exercise.id in BreathingExerciseIds.exerciseIds -> ResourceHolder(2131821358, duration)
                        exercise.type == ExerciseType.Moment -> ResourceHolder(2131821360, duration)
                        else -> ResourceHolder(2131821359, duration)
                    }
                },
                imageRes = mapExerciseIdToListBgResource(exercise.id),
            )
        }
}
