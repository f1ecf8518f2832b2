/*
 * Singleton click event for the calendar, shared through INSTANCE.
 */
package activity.calendar;

public final class CalendarDismiss extends ClickEvent {
    public static final CalendarDismiss INSTANCE = new CalendarDismiss();
}
