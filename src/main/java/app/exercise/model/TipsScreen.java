/*
 * An EventName created with "tips" and shared through one instance, and every TipsScreen equals
 * every other.
 */
package app.exercise.model;

import app.analytics.events.EventName;

public final class TipsScreen extends EventName {

    public static final TipsScreen instance = new TipsScreen("tips");

    public TipsScreen(final String name) {
        super(name);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TipsScreen)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, because equality ignores the name.
        return -777538388;
    }

    @Override
    public final String toString() {
        // Returns "Tips" whatever name the object was built with.
        return "Tips";
    }
}
