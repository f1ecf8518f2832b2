/*
 * A DetailsAction with no fields, exposed as one shared instance, where all objects of this class
 * compare equal.
 */
package app.ui.home;

public final class BreathingExercisesCardClick extends DetailsAction {

    public static final BreathingExercisesCardClick instance = new BreathingExercisesCardClick();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        return other instanceof BreathingExercisesCardClick;
    }

    @Override
    public final int hashCode() {
        return -648151448;
    }

    @Override
    public final String toString() {
        // Returns the class name as fixed text.
        return "BreathingExercisesCardClick";
    }
}
