/*
 * A stateless OnboardingViewEvent exposed as one shared instance, and every NavigateToPayments
 * compares equal.
 */
package app.ui.home;

import executors.OnboardingViewEvent;

public final class NavigateToPayments extends OnboardingViewEvent {

    public static final NavigateToPayments instance = new NavigateToPayments();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        // Returns false for null and for any other class.
        return other instanceof NavigateToPayments;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with that.
        return -1851730256;
    }

    @Override
    public final String toString() {
        return "NavigateToPayments";
    }
}
