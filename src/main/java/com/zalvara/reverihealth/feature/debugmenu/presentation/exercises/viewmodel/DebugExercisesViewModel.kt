package com.zalvara.reverihealth.feature.debugmenu.presentation.exercises.viewmodel

import debug.exercises.DebugExercisesAction
import debug.exercises.DebugExercisesFilter
import debugexercises.DebugExercisesFilterClick
import debug.exercises.DebugExercisesReset
import debug.exercises.DebugExercisesState
import debugtools.DebugExercisesTracker
import viewmodel.base.DelegatingViewModel

/**
 * Debug screen: the base class is given no analytics handler.
 */
class DebugExercisesViewModel(stateHandler: DebugExercisesTracker) :
    DelegatingViewModel<DebugExercisesAction, DebugExercisesState>(null) {
    private val stateHandler = stateHandler

    private val state = DebugExercisesState(selectedFilter = null)

    override val initialState: DebugExercisesState get() = state

    override fun onAction(action: DebugExercisesAction) {
        super.onAction(action)

        // A filter click always selects the single DebugExercisesFilter value. Reset returns to
        // null, which is also the initial state.
        when (action) {
            is DebugExercisesFilterClick ->
                setState(getStateFlow().value.copy(selectedFilter = DebugExercisesFilter))
            is DebugExercisesReset -> setState(getStateFlow().value.copy(selectedFilter = null))
        }
    }
}
