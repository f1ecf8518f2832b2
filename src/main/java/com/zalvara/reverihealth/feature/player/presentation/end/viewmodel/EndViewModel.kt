package com.zalvara.reverihealth.feature.player.presentation.end.viewmodel

import app.analytics8.AnalyticsActionHandler
import androidx.lifecycle.viewModelScope
import app.player.end.ContinueAction
import app.player.end.DismissAction
import app.player.end.EndAction
import app.player.end.EndDependencies
import app.player.end.EndState
import app.player.end.MarkCompleteButtonClick
import app.player.end.NavigateEditScheduleSettings
import app.player.end.NavigateToShareStats
import app.player.end.NotScheduled
import app.player.end.ReminderState
import app.player.end.RestartAction
import app.player.end.ShowStatsAction
import exercise.EmptyExercise
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.navigation5.PlayerDestination
import app.exercise.reminder.SessionReminderUpdateUseCase
import app.auth3.GoalsByExerciseFlow
import app.auth3.GoalsRepository
import repository.SessionRepository
import app.exercise.model.SessionStatistics
import usecase.ObserveExerciseReminderStateUseCase
import viewmodel.base.DelegatingViewModel

/**
 * End-of-session screen state for destination.exerciseId, built from this model's own state, the
 * session statistics, the exercise goals and the reminder state.
 */
class EndViewModel(
    private val destination: PlayerDestination,
    private val stateHandler: EndDependencies,
    private val sessionRepository: SessionRepository,
    private val goalsRepository: GoalsRepository,
    private val completeIxvoBexUseCase: SessionReminderUpdateUseCase,
    analyticsHandler: AnalyticsActionHandler,
    observeIxvoBexStateUseCase: ObserveExerciseReminderStateUseCase,
) : DelegatingViewModel<EndState, EndAction>(analyticsHandler) {

    override val initialState = EndState(
        exercise = EmptyExercise,
        reminderState = ReminderState.Removed,
        exerciseGoalUiState = NotScheduled(),
        viewEvent = null
    )

    /**
     * Stays null until the repository emits statistics; ShowStatsAction does nothing until then.
     */
    private val _sessionStatisticsFlow = MutableStateFlow<SessionStatistics?>(null)

    /**
     * combine emits nothing until all four sources have emitted once; after that, any source
     * emitting recomputes the state. Exercise falls back to EmptyExercise while statistics are
     * null.
     */
    override val uiState: StateFlow<EndState> = combine(
        stateFlow,
        _sessionStatisticsFlow,
        // goals of this exercise
        GoalsByExerciseFlow(goalsRepository.observeGoals(), destination.exerciseId, 0),
        observeIxvoBexStateUseCase.observe(destination.exerciseId)
    ) { state, statistics, performanceState, reminderState ->
        state.copy(
            exercise = statistics?.exercise ?: EmptyExercise,
            reminderState = reminderState,
            exerciseGoalUiState = performanceState.toSessionGoalUiState(statistics)
        )
    }.collectWithTimeout(initialState)

    /**
     * Mirrors the repository flow into a StateFlow so onAction can read the latest statistics
     * without suspending.
     */
    init {
        viewModelScope.launch {
            sessionRepository.getSessionStatisticsFlow(destination.exerciseId).collectLatest { statistics ->
                _sessionStatisticsFlow.value = statistics
            }
        }
    }

    override fun onAction(action: EndAction) {
        // Base handling runs for every action before the branch below.
        super.onAction(action)

        // combine overwrites exercise, reminderState and exerciseGoalUiState on every emission, so
        // only viewEvent from these copies reaches the UI.
        when (action) {
            is ContinueAction -> setState(
                uiState.value.copy(viewEvent = NavigateEditScheduleSettings(stateHandler.destination.exerciseId))
            )

            is ShowStatsAction -> {
                // Statistics not loaded yet: no navigation event is set.
                _sessionStatisticsFlow
                    .value
                    ?.let { statistics ->
                        setState(uiState.value.copy(viewEvent = NavigateToShareStats(statistics)))
                    }
            }

            is RestartAction -> viewModelScope.launch {
                // Runs in viewModelScope, so it is cancelled if the ViewModel is cleared first.
                sessionRepository.resetToJustAdded(destination.exerciseId)
            }

            is MarkCompleteButtonClick -> viewModelScope.launch {
                completeIxvoBexUseCase(action.sessionId)
            }

            is DismissAction -> setState(uiState.value.copy(viewEvent = null))
        }
    }
}
