/*
 * Stateless event with one shared INSTANCE. equals accepts any object of this class, hashCode
 * returns a fixed constant and toString returns the bare class name, so every instance compares
 * and prints the same.
 */
package app.events;

import app.core.CoroutineLauncher;

public final class NavigateToChangeGoalDisclaimer extends CoroutineLauncher {
    public static final NavigateToChangeGoalDisclaimer INSTANCE = new NavigateToChangeGoalDisclaimer();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToChangeGoalDisclaimer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -914866196;
    }

    @Override
    public final String toString() {
        return "NavigateToChangeGoalDisclaimer";
    }
}
