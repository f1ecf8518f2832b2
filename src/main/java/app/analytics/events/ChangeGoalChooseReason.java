/*
 * Shared analytics event named "change_goal_choose_reason"; the one-argument AnalyticsEvent
 * constructor gives it an empty params map.
 */
package app.analytics.events;

public final class ChangeGoalChooseReason extends AnalyticsEvent {

    public static final ChangeGoalChooseReason INSTANCE = new ChangeGoalChooseReason("change_goal_choose_reason");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality checks only the class, so instances built with other names still compare equal;
        // the fixed hash code keeps hashing consistent with that.
        if (!(other instanceof ChangeGoalChooseReason)) {
            return false;
        }
        ChangeGoalChooseReason that = (ChangeGoalChooseReason) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2099296971;
    }

    @Override
    public final String toString() {
        return "ChangeGoalChooseReason";
    }

    public ChangeGoalChooseReason(String name) {
        super(name);
    }

}
