/*
 * A stateless OnboardingViewEvent with a single shared instance, whose equality checks the class
 * only.
 */
package app.ui.home;

import executors.OnboardingViewEvent;

public final class NavigateToTips extends OnboardingViewEvent {

    public static final NavigateToTips instance = new NavigateToTips();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        // Both null and other classes give false.
        return other instanceof NavigateToTips;
    }

    @Override
    public final int hashCode() {
        // The same for every instance, as equals requires.
        return -206875589;
    }

    @Override
    public final String toString() {
        return "NavigateToTips";
    }
}
