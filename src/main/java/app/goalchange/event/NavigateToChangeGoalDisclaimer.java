/*
 * Stateless signal to show the change-goal disclaimer, typed as a ComposableLambdas subclass and
 * shared as one INSTANCE.
 */
package app.goalchange.event;

import app.compose.ComposableLambdas;

public final class NavigateToChangeGoalDisclaimer extends ComposableLambdas {
    public static final NavigateToChangeGoalDisclaimer INSTANCE = new NavigateToChangeGoalDisclaimer();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToChangeGoalDisclaimer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash fits equals, which accepts any NavigateToChangeGoalDisclaimer, so separate
        // instances still match in hashed collections.
        return -114823006;
    }

    @Override
    public final String toString() {
        return "NavigateToChangeGoalDisclaimer";
    }
}
