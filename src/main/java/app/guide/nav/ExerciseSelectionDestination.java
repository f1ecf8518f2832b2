/*
 * A stateless singleton whose title and subtitle both yield the route string guide/details.
 */
package app.guide.nav;

import app.text.LocalizedText;

public final class ExerciseSelectionDestination implements LocalizedText {
    public static final ExerciseSelectionDestination INSTANCE = new ExerciseSelectionDestination();

    @Override
    public final String getTitle() {
        // Delegating keeps the title identical to the subtitle, so the string is changed in one
        // place only.
        return getSubtitle();
    }

    @Override
    public final String getSubtitle() {
        return "guide/details";
    }

    /**
     * Every instance of this class equals every other, which matches the fixed hashCode. A second
     * instance therefore behaves like INSTANCE in maps and comparisons, while null and other types
     * are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExerciseSelectionDestination)) {
            return false;
        }
        ExerciseSelectionDestination other = (ExerciseSelectionDestination) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2113074879;
    }

    @Override
    public final String toString() {
        return "ExerciseSelectionDestination";
    }
}
