/*
 * A stateless NavDestinationType offered as one shared instance, with equality decided by class
 * alone.
 */
package app.ui.goals;

import navigation.NavDestinationType;

public final class GoalsNavigateBack extends NavDestinationType {

    public static final GoalsNavigateBack instance = new GoalsNavigateBack();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        return other instanceof GoalsNavigateBack;
    }

    @Override
    public final int hashCode() {
        return 2097063544;
    }

    @Override
    public final String toString() {
        // Prints like HomeNavigateBack, yet equals keeps the two apart by class.
        return "NavigateBack";
    }
}
