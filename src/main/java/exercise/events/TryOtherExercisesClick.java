/*
 * Stateless click action asking for other exercises, in the exercise selection action family,
 * shared as INSTANCE.
 */
package exercise.events;

public final class TryOtherExercisesClick extends ExerciseSelectionAction {
    public static final TryOtherExercisesClick INSTANCE = new TryOtherExercisesClick();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TryOtherExercisesClick) && true;
    }

    @Override
    public int hashCode() {
        return 1332486592;
    }

    @Override
    public String toString() {
        return "TryOtherExercisesClick";
    }
}
