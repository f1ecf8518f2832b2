/*
 * Singleton click event for the calendar, shared through INSTANCE.
 */
package activity.calendar;

public final class PageAction extends ClickEvent {
    public static final PageAction INSTANCE = new PageAction();
}
