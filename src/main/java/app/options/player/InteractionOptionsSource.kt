/*
 * Injectable holder exposing the exercise-items mapper that builds interaction options.
 */
package app.options.player

import app.presentation.mapper.ExerciseItemsMapper
import javax.inject.Inject

class InteractionOptionsSource @Inject constructor(
    val mapExerciseToInteractionOptions: ExerciseItemsMapper
)
