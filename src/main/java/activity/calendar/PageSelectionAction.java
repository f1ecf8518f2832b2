/*
 * Singleton click event for the calendar, shared through INSTANCE.
 */
package activity.calendar;

public final class PageSelectionAction extends ClickEvent {
    public static final PageSelectionAction INSTANCE = new PageSelectionAction();
}
