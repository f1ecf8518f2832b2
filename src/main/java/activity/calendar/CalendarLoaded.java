/*
 * Singleton click event for the calendar, shared through INSTANCE.
 */
package activity.calendar;

public final class CalendarLoaded extends ClickEvent {
    public static final CalendarLoaded INSTANCE = new CalendarLoaded();
}
