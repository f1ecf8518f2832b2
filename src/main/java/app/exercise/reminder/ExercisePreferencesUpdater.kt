/*
 * Saves an exercise's chosen variant by passing an ExercisePreferencesUpdateAction as the
 * withContext block on the store's dispatcher, so the caller suspends until that block finishes.
 */
package app.exercise.reminder

import app.alarms.sync.AppStartStore
import app.alarms.sync.ExercisePreferencesUpdateAction
import app.exercise.model.ExerciseVariantKey
import kotlinx.coroutines.withContext

internal class ExercisePreferencesUpdater(
    private val exercisePreferencesStore: AppStartStore,
) {
    suspend fun saveExercisePreference(exerciseId: String, variantKey: ExerciseVariantKey) {
        withContext(
            exercisePreferencesStore.dispatcher,
            ExercisePreferencesUpdateAction(
                exerciseId = exerciseId,
                variant = variantKey,
            ),
        )
    }
}
