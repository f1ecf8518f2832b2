package reminderanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.reminder.events.ReminderEvent
import app.reminder.events.ScheduleReminderState
import exercise.ExerciseScheduleReminderDestination

/**
 * The schedule-reminder screen logs its screen event when it opens (sent by the view model); the
 * set and unset events come from the reminders repository, so actions and states log nothing here.
 */
class ScheduleReminderAnalyticsHandler(
    val tracker: AnalyticsDispatcher,
    val destination: ExerciseScheduleReminderDestination,
) : PairListener<ReminderEvent, ScheduleReminderState> {

    override fun onFirst(state: ScheduleReminderState, oldState: ScheduleReminderState) = Unit

    override fun onSecond(action: ReminderEvent, state: ScheduleReminderState) = Unit
}
