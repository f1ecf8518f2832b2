/*
 * A stateless AuthProvider reached through one shared instance and equal to any
 * ScheduleButtonClick.
 */
package app.ui.goals;

public final class ScheduleButtonClick extends AuthProvider {

    public static final ScheduleButtonClick instance = new ScheduleButtonClick();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        return other instanceof ScheduleButtonClick;
    }

    @Override
    public final int hashCode() {
        // Constant, matching equals, which ignores everything but the class.
        return 1142253023;
    }

    @Override
    public final String toString() {
        return "ScheduleButtonClick";
    }
}
