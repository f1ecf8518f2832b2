/*
 * Stateless goal-disclaimer view event shared as INSTANCE. Any two NavigateToPaymentsEvent objects
 * are equal by type alone, hashCode returns a fixed constant to match, and toString drops the
 * Event suffix.
 */
package analytics5;

import app.work.GoalDisclaimerViewEvent;

public final class NavigateToPaymentsEvent extends GoalDisclaimerViewEvent {
    public static final NavigateToPaymentsEvent INSTANCE = new NavigateToPaymentsEvent();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigateToPaymentsEvent)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1886017864;
    }

    @Override
    public String toString() {
        return "NavigateToPayments";
    }
}
