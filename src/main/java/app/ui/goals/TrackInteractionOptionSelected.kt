/*
 * Saves a newly picked interaction option, keyed by its interactivity type, as the exercise's last
 * selected option through the preference use case.
 */
package app.ui.goals

import app.exercise.model.ExerciseVariantKey
import app.interaction.InteractionViewState
import com.zalvara.reverihealth.feature.exercise.presentation.detail.viewmodel.ExerciseDetailViewModel

suspend fun ExerciseDetailViewModel.trackInteractionOptionSelected(option: InteractionViewState) {
    val exerciseId = this.exerciseId
    // A fresh option pick records its first variant, never an earlier one.
    val variantId = option.variants.first().variantId
    val eventParams = ExerciseVariantKey(
        interactivityType = option.type,
        variantId = variantId,
    )
    setLastSelectedExerciseOptionUseCase.saveExercisePreference(exerciseId, eventParams)
}
