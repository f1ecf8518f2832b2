package com.zalvara.reverihealth.feature.exercise.presentation.toolkit.viewmodel

import goal.CurrentGoalUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.holder.NullStringHolder
import toolkit.ExerciseItemClick
import toolkit.ExerciseItemsMapperHolder
import toolkit.NavigateToExercise
import toolkit.ResetEvent
import toolkit.ToolkitAction
import toolkit.ToolkitClose
import toolkit.ToolkitReset
import toolkit.ToolkitState
import app.analytics.listener.ToolkitLoadGate
import toolkitexercises.ToolkitExercisesFlow
import viewmodel.base.DelegatingViewModel

/**
 * Toolkit list built from the current goal and the toolkit exercises.
 */
class ToolkitViewModel(
    observeCurrentGoalUseCase: CurrentGoalUseCase,
    toolkitExercisesFlow: ToolkitExercisesFlow,
    private val analyticsHandler: ToolkitLoadGate,
    private val stateHandler: ExerciseItemsMapperHolder,
) : DelegatingViewModel<ToolkitState, ToolkitAction>(analyticsHandler) {

    /**
     * Empty title, holders and items until both data flows have emitted.
     */
    override val state = ToolkitState(
        title = null,
        subtitle = NullStringHolder,
        breathingTitle = NullStringHolder,
        items = emptyList(),
        viewEvent = null
    )

    /**
     * Items are rebuilt whenever the goal or the exercise list emits. copy keeps the current
     * viewEvent, so a pending event survives a data refresh.
     */
    override val stateFlow: StateFlow<ToolkitState> = collectWithTimeout(
        combine(
            stateChanges,
            observeCurrentGoalUseCase.observeGoal(),
            toolkitExercisesFlow.exercisesRepository.observeExercises()
                .map { exercises -> toolkitExercisesFlow.toToolkitExercises(exercises) }
        ) { current, goal, toolkitExercises ->
            current.copy(
                items = stateHandler.mapExercises(goal, toolkitExercises)
            )
        },
        state
    )

    /**
     * ToolkitClose clears the pending event rather than setting a new one.
     */
    override fun onAction(action: ToolkitAction) {
        super.onAction(action)
        when (action) {
            is ExerciseItemClick -> updateState(
                stateFlow.value.copy(viewEvent = NavigateToExercise(action.exerciseId))
            )
            is ToolkitReset -> updateState(
                stateFlow.value.copy(viewEvent = ResetEvent)
            )
            is ToolkitClose -> updateState(
                stateFlow.value.copy(viewEvent = null)
            )
        }
    }
}
