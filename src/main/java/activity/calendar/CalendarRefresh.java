/*
 * Singleton calendar route, shared through INSTANCE, with no payload.
 */
package activity.calendar;

public final class CalendarRefresh extends CalendarRoute {
    public static final CalendarRefresh INSTANCE = new CalendarRefresh();
}
