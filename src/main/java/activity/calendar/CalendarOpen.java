/*
 * Singleton calendar route, shared through INSTANCE, with no payload.
 */
package activity.calendar;

public final class CalendarOpen extends CalendarRoute {
    public static final CalendarOpen INSTANCE = new CalendarOpen();
}
