package com.zalvara.reverihealth.feature.player.presentation.end.viewmodel

import app.auth3.GoalsRepository
import app.auth3.SessionRepository
import app.exercise.model.SessionStatistics
import app.exercise.reminder.IxvoBexState
import app.mapping.SessionStatsMapper
import app.player.end.NotScheduled
import app.player.end.ReminderNone
import app.player.end.ReminderState
import app.player.end.ScheduleState
import app.player.end.ScheduledForLater
import app.player.end.ScheduledForOtherDay
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The exercise ids of the user's goals (the practice goals), as the end screen reads them. */
internal fun GoalsRepository.observeGoals(): Flow<List<String>> = practiceGoals()

/**
 * The user's session totals once the session of [exerciseId] has ended: all recorded sessions, as on
 * the activity screen and the share screen the end screen opens.
 */
internal fun SessionRepository.getSessionStatisticsFlow(exerciseId: String): Flow<SessionStatistics> = flow {
    emit(SessionStatsMapper().statistics(fetchSessionsBetween(Date(0), Date())))
}

/**
 * The goal state while the exercise is (true) or is not among the goals: Removed when it is not;
 * JustAdded stays while it is still added; else Added.
 */
internal fun Boolean.toSessionGoalUiState(current: ReminderState): ReminderState = when {
    !this -> ReminderState.Removed
    current == ReminderState.JustAdded -> ReminderState.JustAdded
    else -> ReminderState.Added
}

/**
 * The reminder part of the screen for today's reminder state. Once the reminder is due or done, a
 * reminder that was scheduled for later on this screen shows as completed, else there is none.
 */
internal fun IxvoBexState.toScheduleState(current: ScheduleState): ScheduleState = when (this) {
    IxvoBexState.NotScheduled -> NotScheduled()
    IxvoBexState.ScheduledForOtherDay -> ScheduledForOtherDay()
    IxvoBexState.ScheduledForToday -> ScheduledForLater(false)
    IxvoBexState.ScheduledForNow, IxvoBexState.Completed ->
        if (current is ScheduledForLater) ScheduledForLater(true) else ReminderNone
}
