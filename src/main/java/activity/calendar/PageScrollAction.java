/*
 * Singleton click event for the calendar, shared through INSTANCE.
 */
package activity.calendar;

public final class PageScrollAction extends ClickEvent {
    public static final PageScrollAction INSTANCE = new PageScrollAction();
}
