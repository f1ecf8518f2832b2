/*
 * Stateless singleton GoalDisclaimerViewEvent. Any two instances compare equal, with a fixed hash
 * and name.
 */
package app.event;

import app.work.GoalDisclaimerViewEvent;

public final class NavigateBack extends GoalDisclaimerViewEvent {
    public static final NavigateBack instance = new NavigateBack();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NavigateBack)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is negative but is still a valid constant hash, consistent with the type-only
        // equals.
        return -911889409;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
