/*
 * An EventName built with "intro_to_hypnosis" and shared as one instance.
 */
package app.exercise.model;

import app.analytics.events.EventName;

public final class IntroToHypnosisScreen extends EventName {

    public static final IntroToHypnosisScreen instance = new IntroToHypnosisScreen("intro_to_hypnosis");

    public IntroToHypnosisScreen(final String name) {
        super(name);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof IntroToHypnosisScreen)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode in line with equals, which treats all instances as one.
        return -1051513200;
    }

    @Override
    public final String toString() {
        // Prints a fixed label rather than the stored name.
        return "IntroToHypnosis";
    }
}
