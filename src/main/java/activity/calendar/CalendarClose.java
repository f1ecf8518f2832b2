/*
 * Singleton click event for the calendar, shared through INSTANCE.
 */
package activity.calendar;

public final class CalendarClose extends ClickEvent {
    public static final CalendarClose INSTANCE = new CalendarClose();
}
