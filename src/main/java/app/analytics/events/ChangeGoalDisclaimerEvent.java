/*
 * Analytics event "change_goal_disclaimer" that gives only its name to AnalyticsEvent's
 * one-argument constructor. INSTANCE is the shared object.
 */
package app.analytics.events;

public final class ChangeGoalDisclaimerEvent extends AnalyticsEvent {

    public static final ChangeGoalDisclaimerEvent INSTANCE = new ChangeGoalDisclaimerEvent("change_goal_disclaimer");

    public ChangeGoalDisclaimerEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChangeGoalDisclaimerEvent) && true;
        }
        return true;
    }

    /**
     * Constant hash, consistent with equals, since all instances of this class compare equal.
     */
    public final int hashCode() {
        return -1812387307;
    }

    public final String toString() {
        return "ChangeGoalDisclaimer";
    }
}
