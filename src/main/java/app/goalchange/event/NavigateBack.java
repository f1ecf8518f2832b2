/*
 * Stateless NavigateBack signal, typed as a ComposableLambdas subclass and shared as one INSTANCE.
 */
package app.goalchange.event;

import app.compose.ComposableLambdas;

public final class NavigateBack extends ComposableLambdas {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every NavigateBack equals every other, so a single constant hash keeps hashCode
        // consistent with equals.
        return -549796400;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
