package activity.calendar;

/**
 * Base of the calendar routes: the one-shot events the activity tab's state carries.
 */
public abstract class CalendarRoute {
}
