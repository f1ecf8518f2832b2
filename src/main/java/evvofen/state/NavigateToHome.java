/*
 * Data-free singleton extending GoalDisclaimerViewEvent, while the click events in this package
 * extend ViewEvent. Equality is by type and the hash code is a constant.
 */
package evvofen.state;

import app.work.GoalDisclaimerViewEvent;

public final class NavigateToHome extends GoalDisclaimerViewEvent {
    public static final NavigateToHome INSTANCE = new NavigateToHome();

    public String toString() {
        return "NavigateToHome";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigateToHome;
    }

    @Override
    public int hashCode() {
        return 246715884;
    }
}
