/*
 * An OnboardingViewEvent with no state, shared as one instance and equal to any object of its
 * class.
 */
package app.ui.home;

import executors.OnboardingViewEvent;

public final class HomeNavigateBack extends OnboardingViewEvent {

    public static final HomeNavigateBack instance = new HomeNavigateBack();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        return other instanceof HomeNavigateBack;
    }

    @Override
    public final int hashCode() {
        return 61805263;
    }

    @Override
    public final String toString() {
        // Matches the text of GoalsNavigateBack even though the class differs.
        return "NavigateBack";
    }
}
