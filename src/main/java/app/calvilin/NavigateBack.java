/*
 * Stateless ButtonBuilder value exposed as INSTANCE; equality depends only on the runtime type, so
 * any two NavigateBack objects are equal and share the constant hash and the fixed toString name.
 */
package app.calvilin;

import navigation.ButtonBuilder;

public final class NavigateBack
extends ButtonBuilder {
    public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof NavigateBack)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1120840883;
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
