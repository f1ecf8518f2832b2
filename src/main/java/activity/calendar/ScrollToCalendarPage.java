/*
 * Calendar route that asks for a scroll to a page index and compares by that index alone.
 * ScrollToCalendarPage(2) equals another ScrollToCalendarPage(2), and both hash to 2.
 */
package activity.calendar;

public final class ScrollToCalendarPage extends CalendarRoute {
    public final int page;

    public ScrollToCalendarPage(int page) {
        this.page = page;
    }


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollToCalendarPage)) {
            return false;
        }
        ScrollToCalendarPage scrollToCalendarPage = (ScrollToCalendarPage) other;

        // Equality on the page alone makes two scroll requests to the same page interchangeable.
        return this.page == scrollToCalendarPage.page;
    }

    public int hashCode() {
        return Integer.hashCode(this.page);
    }

    public String toString() {
        return "ScrollToCalendarPage(page=" + this.page + ")";
    }
}
