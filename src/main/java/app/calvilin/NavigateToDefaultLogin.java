/*
 * Stateless ButtonBuilder value reached through INSTANCE; because equals checks only the type,
 * every NavigateToDefaultLogin equals every other, and hashCode returns a constant, so hashed
 * collections treat them as one key.
 */
package app.calvilin;

import navigation.ButtonBuilder;

public final class NavigateToDefaultLogin
extends ButtonBuilder {
    public static final NavigateToDefaultLogin INSTANCE = new NavigateToDefaultLogin();

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof NavigateToDefaultLogin)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -154876785;
    }

    @Override
    public final String toString() {
        return "NavigateToDefaultLogin";
    }
}
