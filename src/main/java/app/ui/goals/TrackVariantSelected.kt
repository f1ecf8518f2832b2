/*
 * Saves a picked variant, with its option's interactivity type, as the exercise's last selected
 * option.
 */
package app.ui.goals

import app.exercise.model.ExerciseVariantKey
import app.interaction.InteractionViewState
import com.zalvara.reverihealth.feature.exercise.presentation.detail.viewmodel.ExerciseDetailViewModel

suspend fun ExerciseDetailViewModel.trackVariantSelected(option: InteractionViewState, variantId: String) {
    // Unlike option tracking, keeps the variant id passed in rather than the option's first
    // variant.
    val params = ExerciseVariantKey(
        interactivityType = option.type,
        variantId = variantId,
    )
    setLastSelectedExerciseOptionUseCase.saveExercisePreference(exerciseId, params)
}
