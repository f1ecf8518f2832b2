package app.ui.goals

import app.presentation.mapper.ExerciseItemsMapper
import app.presentation.mapper.ShareTextMapper
import app.exercise.model.ExerciseVariantKey
import app.exercise2.Exercise
import app.selection.ExerciseDetailDestinationParams
import exercisedetail.ExerciseGoalStatus
import kotlinx.collections.immutable.toImmutableList

/**
 * Bundles destination params with the interaction-option and share-text mappers.
 */
class ExerciseDetailParams(
    val destinationParams: ExerciseDetailDestinationParams,
    val mapExerciseToInteractionOptions: ExerciseItemsMapper,
    val mapExerciseIdToShareText: ShareTextMapper,
) {
    /**
     * The screen state from the view model's own state and the latest exercise, playability, goal
     * status, reminder flag and last picked option, in that order. The option last picked is
     * selected when the exercise still offers it, else its first option; likewise its variant.
     */
    fun createState(values: Array<*>): ExerciseDetailState {
        val current = values[0] as ExerciseDetailState
        val exercise = values[1] as Exercise
        val lastSelected = values[5] as ExerciseVariantKey?
        val options = mapExerciseToInteractionOptions(exercise)
        val selected = options.firstOrNull { it.type == lastSelected?.interactivityType } ?: options.first()
        val variantId = lastSelected?.variantId?.takeIf { id -> selected.variants.any { it.variantId == id } }
            ?: selected.variants.first().variantId
        return current.copy(
            exerciseViewData = ExerciseDetailViewData(
                title = exercise.title,
                subtitle = exercise.description,
                interactionOptions = options.toImmutableList(),
                selectedInteractionOption = selected,
                selectedVariantId = variantId,
            ),
            canNavigateToPlayer = values[2] as Boolean,
            goalState = values[3] as ExerciseGoalStatus,
            isScheduled = values[4] as Boolean,
        )
    }
}
