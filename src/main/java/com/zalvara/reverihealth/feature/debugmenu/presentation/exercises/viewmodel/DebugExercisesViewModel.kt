/*
 * Tracks one optional filter for the debug exercises screen, starting unset. A filter click stores
 * the DebugExercisesFilter object and a reset sets it back to null, each by copying the current
 * stateFlow value. The base class gets null instead of an analytics handler.
 */
package com.zalvara.reverihealth.feature.debugmenu.presentation.exercises.viewmodel

import cache.CacheStore
import debug.exercises.DebugExercisesAction
import debug.exercises.DebugExercisesFilter
import debugexercises.DebugExercisesFilterClick
import debug.exercises.DebugExercisesReset
import debug.exercises.DebugExercisesState
import viewmodel.base.DelegatingViewModel

class DebugExercisesViewModel(stateHandler: CacheStore) :
    DelegatingViewModel<DebugExercisesState, DebugExercisesAction>(null) {
    private val stateHandler = stateHandler

    private val state = DebugExercisesState(selectedFilter = null)

    override fun createInitialState(): DebugExercisesState = state

    override fun onAction(action: DebugExercisesAction) {
        super.onAction(action)

        when (action) {
            is DebugExercisesFilterClick ->
                updateState(stateFlow.value.copy(selectedFilter = DebugExercisesFilter))
            is DebugExercisesReset -> updateState(stateFlow.value.copy(selectedFilter = null))
        }
    }
}
