/*
 * Singleton navigation event for going back; equality is by type alone, so every NavigateBack
 * equals every other, with a matching constant hash and a name-only toString.
 */
package app.mellalio;

import events.NavigationEvent;

public final class NavigateBack extends NavigationEvent {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof NavigateBack) {
            NavigateBack navigateBack = (NavigateBack) o;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return -644124018;
    }

    @Override
    public String toString() {
        return "NavigateBack";
    }
}
