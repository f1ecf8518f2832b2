/*
 * Builds the end-of-session screen state by combining the base state flow with session statistics,
 * the exercise's goals and its reminder state. It also turns user actions into view events or
 * launched actions. Statistics arrive through a coroutine started in init, which copies the
 * repository flow into a private MutableStateFlow that both uiState and ShowStatsAction read. Each
 * handled action builds its new state from the current uiState value, so a view event stays set
 * until DismissAction clears it. Restart and mark-complete pass the view model itself to action
 * objects that run in viewModelScope.
 */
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
import app.player.end.ResetToJustAddedAction
import app.player.end.RestartAction
import app.player.end.SetScheduleStatusAction
import app.player.end.ShowStatsAction
import exercise.EmptyExercise
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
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

class EndViewModel(
    val destination: PlayerDestination,
    private val stateHandler: EndDependencies,
    private val sessionRepository: SessionRepository,
    val goalsRepository: GoalsRepository,
    private val completeIxvoBexUseCase: SessionReminderUpdateUseCase,
    analyticsHandler: AnalyticsActionHandler,
    observeIxvoBexStateUseCase: ObserveExerciseReminderStateUseCase,
) : DelegatingViewModel<EndState, EndAction>(analyticsHandler) {

    /**
     * The starting state has no stats, the goal removed, nothing scheduled and no pending view
     * event; it is also what uiState passes to collectWithTimeout as its starting value.
     */
    val initialState = EndState(
        stats = persistentListOf(),
        goalState = ReminderState.Removed,
        scheduleState = NotScheduled(),
        viewEvent = null
    )

    override fun createInitialState() = initialState

    /** The name SetScheduleStatusAction knows the reminder use case by. */
    val completeReminderUseCase get() = completeIxvoBexUseCase

    /**
     * Stays null until the repository flow started in init emits; while it is null,
     * ShowStatsAction does nothing and uiState's stats list is empty.
     */
    private val _sessionStatisticsFlow = MutableStateFlow<SessionStatistics?>(null)

    /**
     * combine emits nothing until all four sources have emitted once; after that, any source
     * emitting recomputes the state. The stats list stays empty while statistics are
     * null.
     */
    val uiState: StateFlow<EndState> = combine(
        stateFlow,
        _sessionStatisticsFlow,
        // goals of this exercise
        GoalsByExerciseFlow(goalsRepository.observeGoals(), destination.exerciseId, 0),
        observeIxvoBexStateUseCase.observe(destination.exerciseId)
    ) { state, statistics, performanceState, reminderState ->
        state.copy(
            stats = statistics?.let { stateHandler.mapSessionStatsToStatsListItems.map(it).toImmutableList() } ?: persistentListOf(),
            scheduleState = reminderState.toScheduleState(state.scheduleState),
            goalState = performanceState.toSessionGoalUiState(state.goalState)
        )
    }.collectWithTimeout(initialState)

    override fun getStateSource() = uiState

    private fun setState(state: EndState) = updateState(state)

    init {
        viewModelScope.launch {
            // collectLatest writes each new statistics value into the private flow, and the
            // collection lasts as long as viewModelScope does.
            sessionRepository.getSessionStatisticsFlow(destination.exerciseId).collectLatest { statistics ->
                _sessionStatisticsFlow.value = statistics
            }
        }
    }

    override fun onAction(action: EndAction) {
        // super.onAction runs before the when below, so the base class sees every action before
        // any branch handles it.
        super.onAction(action)

        when (action) {
            is ContinueAction -> setState(
                uiState.value.copy(viewEvent = NavigateEditScheduleSettings(stateHandler.destination.exerciseId))
            )

            is ShowStatsAction -> {
                // Reads the raw statistics rather than uiState's mapped stats list, so the share
                // event carries the SessionStatistics object itself; if none have arrived yet, no
                // event is set.
                _sessionStatisticsFlow
                    .value
                    ?.let { statistics ->
                        setState(uiState.value.copy(viewEvent = NavigateToShareStats(statistics)))
                    }
            }

            is RestartAction -> viewModelScope.launch {
                // ResetToJustAddedAction is built around this view model and then invoked as a
                // function inside the new coroutine.
                ResetToJustAddedAction(this@EndViewModel)()
            }

            is MarkCompleteButtonClick -> viewModelScope.launch {
                // Each click launches its own coroutine with that click's sessionId, so repeated
                // clicks each run the action once.
                SetScheduleStatusAction(this@EndViewModel, action.sessionId)()
            }

            is DismissAction -> setState(uiState.value.copy(viewEvent = null))
        }
    }
}
