package usecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.exercise.model.ExerciseVariantKey
import app.exercise2.InteractionMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The interaction option and variant last picked for each exercise, kept in the exercise
 * preferences store (app.alarms.sync.ExercisePreferencesKt.exercisePreferencesStore) under the
 * exercise id, as the key's text ("mode_variantId").
 */
class LastSelectedExerciseOptionUseCase(private val exercisePreferencesStore: DataStore<Preferences>) {

    /**
     * The last pick for [exerciseId], null until one is saved, again on every change.
     */
    fun observe(exerciseId: String): Flow<ExerciseVariantKey?> = exercisePreferencesStore.data.map { preferences ->
        preferences[stringPreferencesKey(exerciseId)]?.let { value ->
            val mode = InteractionMode.entries.firstOrNull { value.startsWith(it.key + "_") }
            mode?.let { ExerciseVariantKey(it, value.removePrefix(it.key + "_")) }
        }
    }

    suspend fun saveExercisePreference(exerciseId: String, variantKey: ExerciseVariantKey) {
        exercisePreferencesStore.edit { it[stringPreferencesKey(exerciseId)] = variantKey.toString() }
    }
}
