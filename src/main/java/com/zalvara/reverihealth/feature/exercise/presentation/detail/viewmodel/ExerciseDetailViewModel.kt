/*
 * Builds the state of a single exercise screen by combining the view model's own stateFlow with
 * five sources, all keyed by the destination's exercise id: the exercise, whether it is playable,
 * its goal status, whether any reminder targets it, and the last selected option.
 * stateHandler.createState merges the six values into one ExerciseDetailState, and getStateSource
 * exposes that combined flow. onAction handles each user action in one of two ways: it launches a
 * coroutine for tracking or for toggling the goal, or it writes a copy of the state that carries a
 * one-shot viewEvent, which ViewEventHandled sets back to null.
 */
package com.zalvara.reverihealth.feature.exercise.presentation.detail.viewmodel

import app.analytics.events.ExerciseDetails as ExerciseDetailScreenView
import androidx.lifecycle.viewModelScope
import viewmodel.base.DelegatingViewModel
import app.selection.ExerciseDetailDestinationParams as ExerciseDetailDestination
import ui.analytics.destination.DestinationEffectHandler
import app.ui.goals.GoalsBackButtonClick as BackClick
import app.ui.goals.BeginSessionButtonClick as BeginSessionClick
import app.ui.goals.AuthProvider as ExerciseDetailAction
import app.ui.goals.ExerciseDetailState
import app.ui.goals.ExerciseDetailParams as ExerciseDetailStateHandler
import exercisedetail.ExerciseGoalStatus
import app.ui.goals.AddOrRemoveGoalClick as GoalButtonClick
import app.ui.goals.GoalsNavigateBack
import app.ui.goals.NavigateToPayments as NavigateToPaywall
import app.ui.goals.NavigateToPlayer
import app.ui.goals.NavigateEditScheduleSettings as NavigateToReminder
import app.ui.goals.SelectedInteractionOption as OptionSelected
import app.ui.goals.SelectedVariantOption as OptionVariantSelected
import app.ui.goals.ScheduleButtonClick as ReminderClick
import app.ui.goals.ShareText as Share
import app.ui.goals.ShareButtonClick as ShareClick
import app.ui.goals.GoalsViewEventCompleted as ViewEventHandled
import app.exercise2.InteractionMode
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.alarms.sync.AppStartStore
import app.ui.goals.trackInteractionOptionSelected
import app.ui.goals.trackVariantSelected
import kotlinx.coroutines.launch
import app.auth3.GoalExerciseRepository
import app.auth3.GoalsRepository
import usecase.IsExercisePlayableFlow
import usecase.LastSelectedExerciseOptionUseCase
import navigation.NavDestinationType as ViewEvent

class ExerciseDetailViewModel(
    destination: ExerciseDetailDestination,
    analyticsHandler: DestinationEffectHandler,
    exerciseRepository: GoalExerciseRepository,
    remindersRepository: AppStartStore,
    observeLastSelectedExerciseOptionUseCase: LastSelectedExerciseOptionUseCase,
    isExercisePlayableFlow: IsExercisePlayableFlow,
    val goalsRepository: GoalsRepository,
    val stateHandler: ExerciseDetailStateHandler,
    val setLastSelectedExerciseOptionUseCase: LastSelectedExerciseOptionUseCase,
) : DelegatingViewModel<ExerciseDetailState, ExerciseDetailAction>(analyticsHandler) {

    /**
     * Every observed flow and toggleExercise use this id, while the navigation and share events
     * read stateHandler.destinationParams.exerciseId instead.
     */
    val exerciseId: String = destination.exerciseId

    /**
     * Serves both as the initial state and as the starting value for collectWithTimeout, so the
     * screen has a state before all six sources have emitted: null fields, false flags and a goal
     * status of Removed.
     */
    val defaultState = ExerciseDetailState(null, false, ExerciseGoalStatus.Removed, false, null)

    /**
     * combine emits only after each of the six sources has emitted at least once. stateFlow is
     * included so that changes written through updateState also pass through createState. The
     * reminders list is reduced to a boolean: reminders for ids a and b give true when exerciseId
     * is b.
     */
    private val detailState: StateFlow<ExerciseDetailState> = (
        combine(
            stateFlow,
            exerciseRepository.observeExercise(exerciseId),
            isExercisePlayableFlow.observe(exerciseId),
            goalsRepository.observeGoalStatus(exerciseId),
            remindersRepository.remindersFlow().map { reminders -> reminders.any { it.exerciseId == exerciseId } },
            observeLastSelectedExerciseOptionUseCase.observe(exerciseId),
        ) { values ->
            stateHandler.createState(values)
        }).collectWithTimeout(
        defaultState,
    )

    init {
        // Logged once per view model instance, with the id taken from
        // analyticsHandler.destinationParams rather than the exerciseId field.
        analyticsHandler.analytics.logScreenView(ExerciseDetailScreenView(analyticsHandler.destinationParams.exerciseId))
    }

    override fun getStateSource(): StateFlow<ExerciseDetailState> = detailState

    override fun onAction(action: ExerciseDetailAction) {
        // The base class handles the action first, and only then does the specific branch below
        // run.
        super.onAction(action)
        when (action) {
            is OptionSelected -> {
                val option = action.option
                // Tracking runs in viewModelScope, so it is cancelled if the view model is cleared
                // first.
                viewModelScope.launch {
                    trackInteractionOptionSelected(option)
                }
            }

            is OptionVariantSelected -> {
                val option = action.option
                val variantId = action.variantId
                viewModelScope.launch {
                    trackVariantSelected(option, variantId)
                }
            }

            is BeginSessionClick -> {
                // Reads the latest combined value so that the choice below uses the current
                // playability and the current selected option.
                val currentState = getStateSource().value
                val exercise = currentState.exerciseViewData
                // Evaluates to false when there is no exercise data or no selected interaction
                // option, because a null type never equals Interactive.
                val isInteractive = exercise?.selectedInteractionOption?.type == InteractionMode.Interactive
                val destination = stateHandler.destinationParams
                // Playable exercises open the player, all others lead to the paywall
                val viewEvent: ViewEvent = if (currentState.canNavigateToPlayer) {
                    NavigateToPlayer(destination.exerciseId, exercise?.selectedVariantId!!, isInteractive)
                } else {
                    NavigateToPaywall(destination.exerciseId)
                }
                // The event stays in the state until the UI sends ViewEventHandled.
                updateState(currentState.copy(viewEvent = viewEvent))
            }

            is BackClick -> {
                val currentState = detailState.value
                updateState(currentState.copy(viewEvent = GoalsNavigateBack.instance))
            }

            is ShareClick -> {
                val currentState = detailState.value
                // The share text is derived from the exercise id alone, through stateHandler.
                val shareContent = stateHandler.mapExerciseIdToShareText(stateHandler.destinationParams.exerciseId)
                updateState(currentState.copy(viewEvent = Share(shareContent)))
            }

            is GoalButtonClick -> {
                viewModelScope.launch {
                    // The state is not changed here; the new goal status arrives through
                    // observeGoalStatus in the combined flow.
                    goalsRepository.toggleExercise(exerciseId)
                }
            }

            is ReminderClick -> {
                val currentState = detailState.value
                updateState(currentState.copy(viewEvent = NavigateToReminder(stateHandler.destinationParams.exerciseId)))
            }

            is ViewEventHandled -> {
                val currentState = detailState.value
                // Once viewEvent is null, later emissions no longer carry the navigation or share
                // event that was just handled.
                updateState(currentState.copy(viewEvent = null))
            }

            else -> Unit
        }
    }

    /**
     * Returns the same fallback that detailState starts from.
     */
    override fun createInitialState(): ExerciseDetailState = defaultState
}
