/*
 * An EventName for the screen named "hypno_test", shared through one instance.
 */
package app.exercise.model;

import app.analytics.events.EventName;

/**
 * Every GarsaRaScreen is equal regardless of name, matching the constant hash below.
 */
public final class GarsaRaScreen extends EventName {

    /**
     * Other code uses this instance, though newly built instances still equal it.
     */
    public static final GarsaRaScreen instance = new GarsaRaScreen("hypno_test");

    public GarsaRaScreen(final String name) {
        super(name);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof GarsaRaScreen)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return -182214850;
    }

    @Override
    public final String toString() {
        // Fixed text, so the name passed to the constructor never shows here.
        return "GarsaRa";
    }
}
