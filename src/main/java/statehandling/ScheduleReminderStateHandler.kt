package statehandling

import app.reminder.events.NavigateBack
import app.reminder.events.ScheduleReminderState

/**
 * State changes of the schedule-reminder screen that more than one action makes.
 */
class ScheduleReminderStateHandler {
    /** Asks the screen to close. */
    fun navigateBack(state: ScheduleReminderState): ScheduleReminderState =
        state.copy(viewEvent = NavigateBack.INSTANCE)
}
