/*
 * A field-less OnboardingViewEvent kept as one shared instance, where every
 * NavigateToBreathingExercises equals every other and hashes to the same constant.
 */
package app.ui.home;

import executors.OnboardingViewEvent;

public final class NavigateToBreathingExercises extends OnboardingViewEvent {

    public static final NavigateToBreathingExercises instance = new NavigateToBreathingExercises();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        // Null and objects of other classes fail this check.
        return other instanceof NavigateToBreathingExercises;
    }

    @Override
    public final int hashCode() {
        return 1514682364;
    }

    @Override
    public final String toString() {
        return "NavigateToBreathingExercises";
    }
}
