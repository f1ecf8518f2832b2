/*
 * Stateless ViewEvent that signals navigation to payments, exposed as a single INSTANCE.
 */
package app.credit.state;

import speech.ViewEvent;

public final class NavigateToPayments extends ViewEvent {
    public static final NavigateToPayments INSTANCE = new NavigateToPayments();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToPayments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance returns this value, matching equals, which is true for any
        // NavigateToPayments.
        return 1839972523;
    }

    @Override
    public final String toString() {
        return "NavigateToPayments";
    }
}
