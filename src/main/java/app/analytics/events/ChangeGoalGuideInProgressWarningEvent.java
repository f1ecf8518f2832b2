/*
 * Analytics event "change_goal_guide_in_progress_warning" whose constructor forwards only the name
 * to AnalyticsEvent. INSTANCE is the ready-built shared object.
 */
package app.analytics.events;

public final class ChangeGoalGuideInProgressWarningEvent extends AnalyticsEvent {

    public static final ChangeGoalGuideInProgressWarningEvent INSTANCE = new ChangeGoalGuideInProgressWarningEvent("change_goal_guide_in_progress_warning");

    public ChangeGoalGuideInProgressWarningEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChangeGoalGuideInProgressWarningEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 194703016;
    }

    /**
     * Fixed label for logs that does not reflect the name held by the instance, so two objects
     * with different names print alike.
     */
    public final String toString() {
        return "ChangeGoalGuideInProgressWarning";
    }
}
