/*
 * Analytics event "change_goal_goal_selection", passing just its name to AnalyticsEvent. INSTANCE
 * is created once during class initialisation.
 */
package app.analytics.events;

public final class ChangeGoalGoalSelectionEvent extends AnalyticsEvent {

    public static final ChangeGoalGoalSelectionEvent INSTANCE = new ChangeGoalGoalSelectionEvent("change_goal_goal_selection");

    public ChangeGoalGoalSelectionEvent(String str) {
        super(str);
    }

    /**
     * Compares by class only, so a second instance with a different name still equals INSTANCE.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChangeGoalGoalSelectionEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -1635542785;
    }

    public final String toString() {
        return "ChangeGoalGoalSelection";
    }
}
