/*
 * Stateless back-click action in the exercise selection action family, exposed as one shared
 * INSTANCE.
 */
package exercise.events;

public final class BackButtonClick extends ExerciseSelectionAction {
    public static final BackButtonClick INSTANCE = new BackButtonClick();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof BackButtonClick) && true;
    }

    @Override
    public int hashCode() {
        return 500293681;
    }

    @Override
    public String toString() {
        return "BackButtonClick";
    }
}
