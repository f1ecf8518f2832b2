package app.ui.goals

import app.presentation.mapper.ExerciseItemsMapper
import app.presentation.mapper.ShareTextMapper
import app.selection.ExerciseDetailDestinationParams

/**
 * Bundles destination params with the interaction-option and share-text mappers.
 */
class ExerciseDetailParams(
    val destinationParams: ExerciseDetailDestinationParams,
    val mapExerciseToInteractionOptions: ExerciseItemsMapper,
    val mapExerciseIdToShareText: ShareTextMapper,
)
