/*
 * A field-less DetailsAction kept as one shared instance, whose equals checks only the class.
 */
package app.ui.home;

public final class ExerciseCardClick extends DetailsAction {

    public static final ExerciseCardClick instance = new ExerciseCardClick();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        // Returns false for null, since instanceof fails on it.
        return other instanceof ExerciseCardClick;
    }

    @Override
    public final int hashCode() {
        return 97693417;
    }

    @Override
    public final String toString() {
        return "ExerciseCardClick";
    }
}
