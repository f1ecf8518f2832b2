/*
 * Builds the state for an exercise list screen from several streams. In init, the exercise source
 * is chosen by the destination's selection: a breathing selection emits one list from the
 * breathing use case, and any other selection follows the current goal and switches to that goal's
 * Moment exercises. That source is combined with the inherited stateFlow, the current goal, the
 * subscription state and the reminders, and exerciseSelectionStateUpdate turns each combination
 * into the next state. User actions only set or clear the one-shot viewEvent on a copy of the
 * latest state through updateState.
 */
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
import exercise3.ExerciseItemClick
import exercise3.ExerciseSelectionViewEvent as ExerciseSelectionAction
import exercise3.ExerciseSelectionState
import exercise3.ExerciseSelectionStateFactory
import exercise3.NavigateToExercise
import exerciseselection.ShareAction
import exercise3.ShareText
import usecase.ObserveCurrentGoalUseCase as CurrentGoalUseCase
import usecase.ObserveGoalExercisesUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.collections.immutable.persistentListOf
import app.alarms.sync.AppStartStore
import app.events2.exerciseSelectionStateUpdate
import subscription.ActiveState
import repository.SubscriptionRepository
import app.holder.ResourceHolder
import viewmodel.base.DelegatingViewModel

class ExerciseSelectionViewModel(
    val stateHandler: ExerciseSelectionStateFactory,
    analyticsHandler: AnalyticsMiddleware,
    observeCurrentGoalUseCase: CurrentGoalUseCase,
    observeGoalExercisesUseCase: ObserveGoalExercisesUseCase,
    observeBreathingExercisesUseCase: ObserveBreathingExercisesUseCase,
    subscriptionRepository: SubscriptionRepository,
    destination: ExerciseSelectionDestination,
    remindersRepository: AppStartStore,
) : DelegatingViewModel<ExerciseSelectionState, ExerciseSelectionAction>(analyticsHandler) {

    private val state: ExerciseSelectionState

    private val selectionState: StateFlow<ExerciseSelectionState>

    init {
        // A breathing selection reads its list once, so that list never refreshes. Otherwise
        // distinctUntilChanged stops an equal goal from restarting the inner query, and
        // flatMapLatest drops the previous goal's exercise stream when the goal changes. A null
        // goal gives an empty list, not an empty stream, so combine below still gets a value.
        val exercises = when (destination.selection) {
            is BreathingSelection -> flow {
                emit(observeBreathingExercisesUseCase.getExercises())
            }
            else -> observeGoalExercisesUseCase.observeCurrentGoalUseCase.currentGoal()
                .distinctUntilChanged()
                .flatMapLatest { goal -> if (goal == null) flowOf(emptyList()) else observeGoalExercisesUseCase.exercisesFor(goal, ExerciseType.Moment) }
        }

        // This starting state has no exercises and the subtitle for no goal. It serves both as the
        // initial state and as the value collectWithTimeout holds until the combined flow first
        // emits.
        state = ExerciseSelectionState(
            exercises = persistentListOf(),
            title = stateHandler.getTitleRes(),
            subtitle = stateHandler.subtitleFor(null),
            viewEvent = null
        )

        // combine emits only after all five sources have emitted at least once, so until then the
        // screen shows the starting state. Every updateState on stateFlow also triggers a new
        // combined state. The subscription is reduced to a Boolean that is true only for
        // ActiveState.Active.
        selectionState = (
            combine(
                stateFlow,
                observeCurrentGoalUseCase.currentGoal(),
                exercises,
                subscriptionRepository.subscriptionStateFlow,
                remindersRepository.remindersFlow(),
            ) { current, goal, goalExercises, subscription, reminders ->
                exerciseSelectionStateUpdate(current, goal, goalExercises, subscription == ActiveState.Active, reminders)
            }).collectWithTimeout(
            state
        )

        // The screen view event depends on which kind of exercise list is shown
        when (analyticsHandler.destination.selection) {
            is BreathingSelection -> analyticsHandler.analytics.logScreenView(BreathingExercisesList.INSTANCE)
            is MomentSelection -> analyticsHandler.analytics.logScreenView(MomentsList.INSTANCE)
        }
    }

    override fun createInitialState(): ExerciseSelectionState = state

    override fun getStateSource(): StateFlow<ExerciseSelectionState> = selectionState

    /**
     * After the base handling, each branch copies the latest stateFlow value and changes only
     * viewEvent. DismissAction resets viewEvent to null, so an event is not handled again.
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
