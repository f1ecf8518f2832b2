package toolkit

import app.exercise.mapper.ExerciseCardMapper
import app.exercise.model.Goal
import app.exercise2.Exercise
import kotlinx.collections.immutable.toImmutableList
import list.MainNavDestinationList

/**
 * Holds one ExerciseCardMapper, exposed as a public read-only property.
 */
class ExerciseItemsMapperHolder(val mapExercisesToToolkitExerciseItems: ExerciseCardMapper) {
    /**
     * The cards of [goal]'s toolkit; none without a goal or for a goal that has no toolkit.
     */
    fun mapExercises(goal: Goal?, toolkits: Map<Goal, List<Exercise>>): MainNavDestinationList<ToolkitExerciseItem> =
        mapExercisesToToolkitExerciseItems(toolkits[goal].orEmpty()).toImmutableList()
}
