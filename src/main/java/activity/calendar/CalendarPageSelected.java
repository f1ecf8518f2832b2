/*
 * Click event that carries a calendar page index and compares by that index alone. Two
 * CalendarPageSelected(3) values are equal and both hash to 3.
 */
package activity.calendar;

public final class CalendarPageSelected extends ClickEvent {
    public final int page;

    public CalendarPageSelected(int page) {
        this.page = page;
    }


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarPageSelected)) {
            return false;
        }
        CalendarPageSelected calendarPageSelected = (CalendarPageSelected) other;

        // Only the page index decides equality, so the event works as a value key.
        return this.page == calendarPageSelected.page;
    }

    public int hashCode() {
        return Integer.hashCode(this.page);
    }

    public String toString() {
        return "CalendarPageSelected(page=" + this.page + ")";
    }
}
