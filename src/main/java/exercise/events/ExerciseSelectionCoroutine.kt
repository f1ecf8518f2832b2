/*
 * After a 0.3-second delay, reads the quick-tips preference, copies it into the view model's
 * state, and writes false if it was true. The next call therefore reads false.
 */
package exercise.events

import androidx.datastore.preferences.core.edit

import app.alarms.sync.EvvoFenPreferencesKt
import kotlinx.coroutines.flow.map

import com.zalvara.reverihealth.feature.evvofen.presentation.exercises.viewmodel.ExerciseSelectionViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun ExerciseSelectionViewModel.exerciseSelectionCoroutine() {
    delay(0.3.toDuration(DurationUnit.SECONDS))

    val areQuickTipsOpen = evvoFenStore.dataStore.data.map {
        // A missing key counts as true, so the tips show until the flag is first written.
        it[EvvoFenPreferencesKt.showQuickTipsKey] ?: true
    }.first()

    updateState(stateFlow.value.copy(
        areQuickTipsOpen = areQuickTipsOpen
    ))

    if (areQuickTipsOpen) evvoFenStore.dataStore.edit { it[EvvoFenPreferencesKt.showQuickTipsKey] = false }
}
