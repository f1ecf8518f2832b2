/*
 * Stateless event with one shared INSTANCE. equals is true for any object of this class, hashCode
 * is a fixed constant and toString is the plain class name, so all instances behave as one.
 */
package app.events;

import app.core.CoroutineLauncher;

public final class NavigateToGuideInProgressWarning extends CoroutineLauncher {
    public static final NavigateToGuideInProgressWarning INSTANCE = new NavigateToGuideInProgressWarning();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToGuideInProgressWarning)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 339793084;
    }

    @Override
    public final String toString() {
        return "NavigateToGuideInProgressWarning";
    }
}
