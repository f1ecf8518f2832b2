/*
 * Backs the reminder scheduling screen for one exercise, keeping the chosen weekdays and the time
 * of day, in minutes since midnight, in state. On creation it logs an analytics event and, while
 * the view model lives, copies any stored reminder for the exercise into state. Scheduling takes
 * two steps: ScheduleButtonClick sets a permission request viewEvent, and only a granted
 * ReceivedPermissionResult saves the reminder and navigates back. Saving and removal run on
 * appScope rather than viewModelScope.
 */
package com.zalvara.reverihealth.feature.reminders.presentation.exercise.viewmodel

import app.analytics.events.ScheduleIxvoBex
import androidx.lifecycle.viewModelScope
import java.time.LocalTime
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import reminderanalytics.ScheduleReminderAnalyticsHandler
import app.exercise.reminder.ReminderActivityTabUseCase as SetReminderUseCase
import exercise.ExerciseScheduleReminderDestination
import app.auth3.ReminderManager as RemindersRepository
import app.reminder.events.BackButtonClick
import app.reminder.events.DayButtonClick
import app.reminder.events.ReceivedPermissionResult
import app.reminder.events.RemoveReminderButtonClick
import app.reminder.events.RequestNotificationPermissions
import app.reminder.events.ScheduleButtonClick
import app.reminder.events.ReminderEvent as ScheduleReminderAction
import app.reminder.events.ScheduleReminderState
import app.reminder.events.SetTimeButtonClick
import app.reminder.events.TimePickerDismissed
import app.reminder.events.TimeSet
import app.reminder.events.ViewEventCompleted
import app.reminder.events.deleteIxvoBex
import statehandling.ScheduleReminderStateHandler
import viewmodel.base.DelegatingViewModel

internal class ScheduleReminderViewModel(
    destination: ExerciseScheduleReminderDestination,
    private val stateHandler: ScheduleReminderStateHandler,
    val remindersRepository: RemindersRepository,
    val setReminderUseCase: SetReminderUseCase,
    private val appScope: CoroutineScope,
    analyticsHandler: ScheduleReminderAnalyticsHandler
) : DelegatingViewModel<ScheduleReminderState, ScheduleReminderAction>(
    analyticsHandler = analyticsHandler
) {

    val destination = destination

    private val state: StateFlow<ScheduleReminderState> get() = getStateSource()

    /**
     * Built once when the view model is created, before init runs, since property initializers run
     * in declaration order.
     */
    private val initialState: ScheduleReminderState = run {
        val currentTime = LocalTime.now()

        // Defaults to the current clock time with no days selected; at 14:35, timeInMinutes is 14
        // * 60 + 35 = 875.
        ScheduleReminderState(
            selectedWeekDays = persistentSetOf(),
            timeInMinutes = currentTime.hour * 60 + currentTime.minute,
            showTimePicker = false,
            showPermissionsNotGranted = false,
            viewEvent = null
        )
    }

    init {
        // The exercise id for analytics comes from the analytics handler's destination, not from
        // the constructor destination.
        analyticsHandler.tracker.logEvent(ScheduleIxvoBex(exerciseId = analyticsHandler.destination.exerciseId))
        viewModelScope.launch {
            // Each non-null emission overwrites days and time in state, including choices already
            // made on screen; a null emission leaves state as it is.
            remindersRepository.observeExerciseReminders(destination.exerciseId).collect { reminder ->
                if (reminder != null) {
                    updateState(
                        state = state.value.copy(
                            selectedWeekDays = reminder.weekDays.toImmutableSet(),
                            timeInMinutes = reminder.timeInMinutes
                        )
                    )
                }
            }
        }
    }

    override fun createInitialState(): ScheduleReminderState = initialState

    override fun onAction(action: ScheduleReminderAction) {
        super.onAction(action)

        // TimeSet stores hours and minutes as minutes since midnight, so 7:30 becomes 450, and
        // closes the picker; TimePickerDismissed only closes it.
        when (action) {

            is BackButtonClick -> updateState(
                state = stateHandler.navigateBack(state.value)
            )

            is DayButtonClick -> updateState(
                state = state.value.copy(
                    selectedWeekDays = (if (action.dayOfWeek in state.value.selectedWeekDays) {
                        // A day already in the set is removed, so a second tap on the same day
                        // undoes the first.
                        state.value.selectedWeekDays - action.dayOfWeek
                    } else {
                        // Otherwise the day is added; either result is converted back to an
                        // immutable set for state.
                        state.value.selectedWeekDays + action.dayOfWeek
                    }).toImmutableSet()
                )
            )

            is SetTimeButtonClick -> updateState(
                state = state.value.copy(
                    showTimePicker = true
                )
            )

            is TimeSet -> updateState(
                state = state.value.copy(
                    timeInMinutes = (action.hourOfDay * 60) + action.minute,
                    showTimePicker = false
                )
            )

            is TimePickerDismissed -> updateState(
                state = state.value.copy(
                    showTimePicker = false
                )
            )

            is ReceivedPermissionResult -> {
                // A denial shows the not-granted message; a later grant hides it again.
                updateState(
                    state = state.value.copy(
                        showPermissionsNotGranted = action.granted.not()
                    )
                )

                // The reminder is only scheduled once the permission has been granted.
                if (action.granted) {
                    // Launched on appScope, so the save is not tied to this view model's lifetime.
                    appScope.launch {
                        // Days and time are read from state.value when the coroutine runs, not
                        // when it is launched.
                        setReminderUseCase(
                            exerciseId = destination.exerciseId,
                            days = state.value.selectedWeekDays,
                            timeInMinutes = state.value.timeInMinutes
                        )
                    }

                    // Navigation is requested right after launching, without waiting for the save
                    // to finish.
                    updateState(
                        state = stateHandler.navigateBack(state.value)
                    )
                }
            }

            is ScheduleButtonClick -> updateState(
                state = state.value.copy(
                    viewEvent = RequestNotificationPermissions.INSTANCE
                )
            )

            is RemoveReminderButtonClick -> {
                appScope.launch {
                    // Launched on appScope like the save; the navigation below does not wait for
                    // it.
                    deleteIxvoBex()
                }

                updateState(
                    state = stateHandler.navigateBack(state.value)
                )
            }

            is ViewEventCompleted -> updateState(
                state = state.value.copy(
                    viewEvent = null
                )
            )
        }
    }
}
