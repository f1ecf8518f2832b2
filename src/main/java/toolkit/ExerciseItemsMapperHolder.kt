package toolkit

import app.exercise.mapper.ExerciseCardMapper

/**
 * Holds one ExerciseCardMapper, exposed as a public read-only property.
 */
class ExerciseItemsMapperHolder(val mapExercisesToToolkitExerciseItems: ExerciseCardMapper)
