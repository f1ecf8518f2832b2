/*
 * An OnboardingViewEvent with no fields, used through one shared instance and equal to any object
 * of its class.
 */
package app.ui.home;

import executors.OnboardingViewEvent;

public final class NavigateToExerciseSelection extends OnboardingViewEvent {

    public static final NavigateToExerciseSelection instance = new NavigateToExerciseSelection();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        return other instanceof NavigateToExerciseSelection;
    }

    @Override
    public final int hashCode() {
        // Constant, matching the class-only equals.
        return -416276879;
    }

    @Override
    public final String toString() {
        // Fixed text naming the class.
        return "NavigateToExerciseSelection";
    }
}
