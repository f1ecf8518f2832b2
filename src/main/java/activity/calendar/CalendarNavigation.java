/*
 * Singleton calendar route, shared through INSTANCE, with no payload.
 */
package activity.calendar;

public final class CalendarNavigation extends CalendarRoute {
    public static final CalendarNavigation INSTANCE = new CalendarNavigation();
}
