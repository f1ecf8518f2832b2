/*
 * Holds the toolkit screen state. Goal, title and subtitle start empty, and this class never
 * changes them. The exercise items are rebuilt whenever the inherited stateFlow, the current goal
 * or the repository's exercises emit. Raw exercises are first converted to toolkit exercises, and
 * then stateHandler maps them against the goal. Actions only change the one-shot viewEvent.
 */
package com.zalvara.reverihealth.feature.exercise.presentation.toolkit.viewmodel

import usecase.ObserveCurrentGoalUseCase as CurrentGoalUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.collections.immutable.persistentListOf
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

class ToolkitViewModel(
    observeCurrentGoalUseCase: CurrentGoalUseCase,
    toolkitExercisesFlow: ToolkitExercisesFlow,
    private val analyticsHandler: ToolkitLoadGate,
    private val stateHandler: ExerciseItemsMapperHolder,
) : DelegatingViewModel<ToolkitState, ToolkitAction>(analyticsHandler) {

    /**
     * Kotlin runs property initializers top to bottom. This property must stay above toolkitState;
     * otherwise collectWithTimeout would receive it before it is initialized.
     */
    private val state = ToolkitState(
        goalId = null,
        title = NullStringHolder.NULL,
        subtitle = NullStringHolder.NULL,
        exerciseItems = persistentListOf(),
        viewEvent = null
    )

    override fun createInitialState(): ToolkitState = state

    /**
     * This emits nothing new until all three sources have emitted. Each emission keeps every field
     * of the current state and replaces only exerciseItems, so a pending viewEvent survives a data
     * change.
     */
    private val toolkitState: StateFlow<ToolkitState> = (
        combine(
            stateFlow,
            observeCurrentGoalUseCase.currentGoal(),
            toolkitExercisesFlow.exercisesRepository.observeExercises()
                .map { exercises -> toolkitExercisesFlow.toToolkitExercises(exercises) }
        ) { current, goal, toolkitExercises ->
            current.copy(
                exerciseItems = stateHandler.mapExercises(goal, toolkitExercises)
            )
        }).collectWithTimeout(
        state
    )

    override fun getStateSource(): StateFlow<ToolkitState> = toolkitState

    /**
     * ToolkitReset raises ResetEvent, while ToolkitClose has no event of its own and only clears
     * viewEvent to null.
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
