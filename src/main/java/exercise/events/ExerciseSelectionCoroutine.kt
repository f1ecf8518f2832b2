package exercise.events

import androidx.datastore.preferences.core.edit

import app.alarms.sync.HideQuickTipsEdit
import app.session.FlowMapper

import com.zalvara.reverihealth.feature.evvofen.presentation.exercises.viewmodel.ExerciseSelectionViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun ExerciseSelectionViewModel.exerciseSelectionCoroutine() {
    // Waits 300 ms first.
    delay(0.3.toDuration(DurationUnit.SECONDS))

    // first() takes one value from the data stream and stops collecting.
    val areQuickTipsOpen = FlowMapper(
        FlowMapper(evvoFenRepository.dataStore.data, 27),
        28
    ).first()

    setState(state.value.copy(
        areQuickTipsOpen = areQuickTipsOpen
    ))

    // Edits storage only after the state already reflects the value read.
    if (areQuickTipsOpen) evvoFenRepository.dataStore.edit(HideQuickTipsEdit(2, null))
}
