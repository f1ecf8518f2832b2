/*
 * A click on a day item that carries its index. Two instances are equal exactly when their indices
 * match, and hashCode and toString are built from that single field.
 */
package app.events3;


public final class DayItemClick extends IntroGuideMemberHomeAction {
    public final int dayIndex;

    public DayItemClick(int dayIndex) {
        this.dayIndex = dayIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DayItemClick)) return false;
        DayItemClick that = (DayItemClick)o;
        return dayIndex == that.dayIndex;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so index 3 hashes to 3, which keeps equal
        // clicks hashing alike.
        return Integer.hashCode(dayIndex);
    }

    @Override
    public final String toString() {
        return "DayItemClick(dayIndex=" + dayIndex + ")";
    }
}
