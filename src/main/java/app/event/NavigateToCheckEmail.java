/*
 * Field-less singleton GoalDisclaimerViewEvent. Equality depends only on the runtime class, and
 * hashCode and toString return constants.
 */
package app.event;

import app.work.GoalDisclaimerViewEvent;

public final class NavigateToCheckEmail extends GoalDisclaimerViewEvent {
    public static final NavigateToCheckEmail instance = new NavigateToCheckEmail();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NavigateToCheckEmail)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, which suits equals because all instances are interchangeable.
        return 1332655975;
    }

    @Override
    public final String toString() {
        return "NavigateToCheckEmail";
    }
}
