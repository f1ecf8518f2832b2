package com.zalvara.reverihealth.feature.exercise.presentation.detail.viewmodel

import analyticsevents.ExerciseDetailScreenView
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import destination.ExerciseDetailDestination
import detailanalytics.ExerciseDetailAnalyticsHandler
import exercisedetail.BackClick
import exercisedetail.BeginSessionClick
import exercisedetail.ExerciseDetailAction
import app.ui.goals.ExerciseDetailState
import exercisedetail.ExerciseDetailStateHandler
import exercisedetail.ExerciseGoalStatus
import exercisedetail.GoalButtonClick
import app.ui.event.NavigateBack
import exercisedetail.NavigateToPaywall
import app.ui.goals.NavigateToPlayer
import exercisedetail.NavigateToReminder
import exercisedetail.OptionSelected
import exercisedetail.OptionVariantSelected
import exercisedetail.ReminderClick
import exercisedetail.Share
import exercisedetail.ShareClick
import exercisedetail.ViewEventHandled
import exercisetype.ExerciseType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import repository.ExerciseRepository
import app.auth3.GoalsRepository
import repository.RemindersRepository
import usecase.IsExercisePlayableFlow
import usecase.LastSelectedExerciseOptionUseCase
import speech.ViewEvent

/**
 * Screen state is rebuilt by stateHandler from the stored mutable state plus five flows keyed by
 * exerciseId; actions either set viewEvent or write to a repository and wait for its flow to
 * re-emit.
 */
class ExerciseDetailViewModel(
    destination: ExerciseDetailDestination,
    analyticsHandler: ExerciseDetailAnalyticsHandler,
    exerciseRepository: ExerciseRepository,
    remindersRepository: RemindersRepository,
    observeLastSelectedExerciseOptionUseCase: LastSelectedExerciseOptionUseCase,
    isExercisePlayableFlow: IsExercisePlayableFlow,
    val goalsRepository: GoalsRepository,
    val stateHandler: ExerciseDetailStateHandler,
    val setLastSelectedExerciseOptionUseCase: LastSelectedExerciseOptionUseCase,
) : BaseViewModel<ExerciseDetailState, ExerciseDetailAction>(analyticsHandler) {

    val exerciseId: String = destination.exerciseId

    /**
     * Shown until the combined flows produce a value: no exercise, not playable, goal status
     * Removed, no view event.
     */
    val defaultState = ExerciseDetailState(null, false, ExerciseGoalStatus.Removed, false, null)

    /**
     * combine emits only after each of the six sources has emitted once, so stateFlow holds
     * defaultState until then.
     */
    val stateFlow: StateFlow<ExerciseDetailState> = toStateFlow(
        combine(
            mutableState,
            exerciseRepository.observeExercise(exerciseId),
            isExercisePlayableFlow.observe(exerciseId),
            goalsRepository.observeGoalStatus(exerciseId),
            remindersRepository.observeHasReminder(exerciseId),
            observeLastSelectedExerciseOptionUseCase.observe(exerciseId),
        ) { values ->
            stateHandler.createState(values)
        },
        defaultState,
    )

    init {
        analyticsHandler.tracker.track(ExerciseDetailScreenView(analyticsHandler.destination.exerciseId))
    }

    override val state: StateFlow<ExerciseDetailState>
        get() = stateFlow

    override fun onAction(action: ExerciseDetailAction) {
        super.onAction(action)
        when (action) {
            is OptionSelected -> {
                val option = action.option
                viewModelScope.launch {
                    // The saved option is not written into state here; it reaches the screen only
                    // through the observe flow combined above.
                    setLastSelectedExerciseOptionUseCase.set(exerciseId, option)
                }
            }

            is OptionVariantSelected -> {
                val option = action.option
                val variantId = action.variantId
                viewModelScope.launch {
                    setLastSelectedExerciseOptionUseCase.set(exerciseId, option, variantId)
                }
            }

            is BeginSessionClick -> {
                // Copies the combined value rather than mutableState alone, so the view event is
                // set alongside the latest repository data.
                val currentState = stateFlow.value
                val exercise = currentState.exercise
                // False when the exercise or its selected option is still null.
                val isInteractive = exercise?.selectedOption?.type == ExerciseType.Interactive
                val destination = stateHandler.destination
                // Playable exercises open the player, all others lead to the paywall
                val viewEvent: ViewEvent = if (currentState.isPlayable) {
                    // Requires a selected variant whenever isPlayable is true; a null exercise or
                    // variant throws NullPointerException here.
                    NavigateToPlayer(destination.exerciseId, exercise?.selectedVariantId!!, isInteractive)
                } else {
                    NavigateToPaywall(destination.exerciseId)
                }
                updateState(currentState.copy(viewEvent = viewEvent))
            }

            is BackClick -> {
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = NavigateBack))
            }

            is ShareClick -> {
                val currentState = stateFlow.value
                val shareContent = stateHandler.shareContentProvider.create(stateHandler.destination.exerciseId)
                updateState(currentState.copy(viewEvent = Share(shareContent)))
            }

            is GoalButtonClick -> {
                viewModelScope.launch {
                    // The new goal status is not set here; it arrives through observeGoalStatus.
                    goalsRepository.toggleExercise(exerciseId)
                }
            }

            is ReminderClick -> {
                val currentState = stateFlow.value
                updateState(currentState.copy(viewEvent = NavigateToReminder(stateHandler.destination.exerciseId)))
            }

            is ViewEventHandled -> {
                val currentState = stateFlow.value
                // Clears the one-off event once the screen reports it handled, so the same
                // navigation or share is not emitted again.
                updateState(currentState.copy(viewEvent = null))
            }

            else -> Unit
        }
    }

    override val initialState: ExerciseDetailState
        get() = defaultState
}
