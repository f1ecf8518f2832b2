package app.events3;

import app.work.GoalDisclaimerViewEvent;

/**
 * A navigation event with no state, extending GoalDisclaimerViewEvent, usually reached through its
 * shared INSTANCE.
 */
public final class NavigateToTips extends GoalDisclaimerViewEvent {
    public static final NavigateToTips INSTANCE = new NavigateToTips();

    /**
     * Any NavigateToTips equals any other, so the fixed hashCode keeps equal objects hashing
     * alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateToTips)) return false;
        NavigateToTips instance = (NavigateToTips)o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 175503700;
    }

    @Override
    public final String toString() {
        return "NavigateToTips";
    }

    public NavigateToTips() {

    }
}
