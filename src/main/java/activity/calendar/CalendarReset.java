/*
 * Singleton click event for the calendar, shared through INSTANCE.
 */
package activity.calendar;

public final class CalendarReset extends ClickEvent {
    public static final CalendarReset INSTANCE = new CalendarReset();
}
