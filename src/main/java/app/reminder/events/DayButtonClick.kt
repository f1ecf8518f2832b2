/*
 * A ReminderEvent that carries the DayOfWeek of a tapped day button.
 */
package app.reminder.events

import java.time.DayOfWeek

data class DayButtonClick(
    val dayOfWeek: DayOfWeek
) : ReminderEvent()
