/*
 * Stateless action signalling a completed view event in exercise selection, held as one shared
 * INSTANCE.
 */
package exercise.events;

public final class ViewEventCompleted extends ExerciseSelectionAction {
    public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ViewEventCompleted) && true;
    }

    @Override
    public int hashCode() {
        return -1578401420;
    }

    @Override
    public String toString() {
        return "ViewEventCompleted";
    }
}
