package exercisebucket

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.alarms.sync.ExerciseBucketStore
import app.exercise2.Environment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The exercise bucket chosen in the debug menu, kept by its name in the exercise bucket store;
 * [Environment.Production] while none is chosen.
 */
class ObserveIxvoBexStateUseCase(val dataStore: DataStore<Preferences>) {

    val exerciseBucket: Flow<Environment> = dataStore.data.map { preferences ->
        preferences[ExerciseBucketStore.exerciseBucketKey]?.let { Environment.valueOf(it) } ?: Environment.Production
    }

    suspend fun updateExerciseBucket(bucket: Environment) {
        dataStore.edit { it[ExerciseBucketStore.exerciseBucketKey] = bucket.name }
    }

    suspend fun reset() {
        dataStore.edit { it.remove(ExerciseBucketStore.exerciseBucketKey) }
    }
}
