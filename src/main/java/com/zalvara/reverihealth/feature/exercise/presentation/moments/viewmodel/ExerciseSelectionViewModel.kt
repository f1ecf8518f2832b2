package com.zalvara.reverihealth.feature.exercise.presentation.moments.viewmodel

import breathing.ObserveBreathingExercisesUseCase
import com.zalvara.reverihealth.R
import app.analytics.events.BreathingExercisesList
import app.analytics.events.MomentsList
import app.exercise2.ExerciseType
import app.analytics7.AnalyticsMiddleware
import app.selection.BreathingSelection
import app.selection.ExerciseSelectionDestination
import app.selection.MomentSelection
import exerciseselection.ClearExercises
import exerciseselection.ClearSelectionAction
import exerciseselection.DismissAction
import exerciseselection.ExerciseItemClick
import exerciseselection.ExerciseSelectionAction
import exercise3.ExerciseSelectionState
import exercise3.ExerciseSelectionStateFactory
import exerciseselection.NavigateToExercise
import exerciseselection.ShareAction
import exercise3.ShareText
import goal.CurrentGoalUseCase
import goalexercises.ObserveGoalExercisesUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.auth3.ReminderManager
import repository.SubscriptionRepository
import app.holder.ResourceHolder
import viewmodel.base.DelegatingViewModel

/**
 * Shows either the breathing list or the current goal's moments, picked once from
 * destination.selection when the view model is built.
 */
class ExerciseSelectionViewModel(
    private val stateHandler: ExerciseSelectionStateFactory,
    analyticsHandler: AnalyticsMiddleware,
    observeCurrentGoalUseCase: CurrentGoalUseCase,
    observeGoalExercisesUseCase: ObserveGoalExercisesUseCase,
    observeBreathingExercisesUseCase: ObserveBreathingExercisesUseCase,
    subscriptionRepository: SubscriptionRepository,
    destination: ExerciseSelectionDestination,
    remindersRepository: ReminderManager,
) : DelegatingViewModel<ExerciseSelectionState, ExerciseSelectionAction>(analyticsHandler) {

    override val state: ExerciseSelectionState

    override val stateFlow: StateFlow<ExerciseSelectionState>

    init {
        // Breathing exercises are read once and never refresh. Moments are recomputed on each goal
        // change, and distinctUntilChanged skips a repeated equal goal.
        val exercises = when (destination.selection) {
            is BreathingSelection -> flow {
                emit(observeBreathingExercisesUseCase.getExercises())
            }
            is MomentSelection -> observeGoalExercisesUseCase.observeCurrentGoalUseCase.observeGoal()
                .distinctUntilChanged()
                .map { goal -> observeGoalExercisesUseCase.exercisesFor(goal, ExerciseType.Moment) }
        }

        // Placeholder with no items and the subtitle for a null goal. It stays until every
        // combined source has emitted.
        state = ExerciseSelectionState(
            items = emptyList(),
            titleText = stateHandler.getTitleRes(),
            subtitleText = stateHandler.subtitleFor(null),
            viewEvent = null
        )

        // combine emits only after all five flows have each produced a value. Afterwards a change
        // in any of them reruns reduce with the latest values of the rest.
        stateFlow = collectWithTimeout(
            combine(
                stateChanges,
                observeCurrentGoalUseCase.observeGoal(),
                exercises,
                subscriptionRepository.subscriptionStateFlow,
                remindersRepository.remindersStore.observeAll(),
            ) { current, goal, goalExercises, subscription, reminders ->
                stateHandler.reduce(current, goal, goalExercises, subscription, reminders)
            },
            state
        )

        // The screen view event depends on which kind of exercise list is shown
        when (analyticsHandler.destination.selection) {
            is BreathingSelection -> analyticsHandler.analytics.logScreenView(BreathingExercisesList)
            is MomentSelection -> analyticsHandler.analytics.logScreenView(MomentsList)
        }
    }

    /**
     * Each action only swaps viewEvent on the latest state and leaves items and texts alone.
     * DismissAction puts it back to null.
     */
    override fun onAction(action: ExerciseSelectionAction) {
        super.onAction(action)
        when (action) {
            is ExerciseItemClick -> updateState(
                stateFlow.value.copy(viewEvent = NavigateToExercise(action.exerciseId))
            )
            is ClearSelectionAction -> updateState(
                stateFlow.value.copy(viewEvent = ClearExercises)
            )
            is ShareAction -> updateState(
                stateFlow.value.copy(
                    viewEvent = ShareText(ResourceHolder(R.string.share_text_version_2, "https://links.example"))
                )
            )
            is DismissAction -> updateState(
                stateFlow.value.copy(viewEvent = null)
            )
        }
    }
}
