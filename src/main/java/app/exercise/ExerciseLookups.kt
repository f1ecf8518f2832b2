/*
 * Bundles the list-background and duration mappers so they can be passed around as one object.
 */
package app.exercise

import app.presentation.mapper.DurationMapper
import app.presentation.mapper.ListBgResourceMapper

class ExerciseLookups(
    val mapExerciseIdToListBgResource: ListBgResourceMapper,
    val mapExerciseToDuration: DurationMapper
) {
}
