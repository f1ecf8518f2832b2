/*
 * Immutable reminder screen state whose derived fields are computed once, when each instance is
 * constructed.
 */
package app.reminder.events

import kotlinx.collections.immutable.ImmutableSet
import java.time.DayOfWeek
import speech.ViewEvent

data class ScheduleReminderState(
    val selectedWeekDays: ImmutableSet<DayOfWeek>,
    val timeInMinutes: Int,
    val showTimePicker: Boolean,
    val showPermissionsNotGranted: Boolean,
    val viewEvent: ViewEvent?
) {
    /**
     * Splits the total minutes into hours and minutes; for example, timeInMinutes 545 gives hours
     * 9 and minutes 5.
     */
    val hours = timeInMinutes / 60
    val minutes = timeInMinutes % 60

    val hasSelectedDays = selectedWeekDays.isNotEmpty()
}
