/*
 * Stateless exercise action, shared as one instance, that marks completion.
 */
package app.question;

public final class ViewEventCompletedEvent extends ExerciseViewAction {
    public static final ViewEventCompletedEvent INSTANCE = new ViewEventCompletedEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality rests on type alone, since the class has no fields.
        if (!(o instanceof ViewEventCompletedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash agrees with equals, as all instances are equal.
        return -1248979016;
    }

    @Override
    public final String toString() {
        return "ViewEventCompleted";
    }
}
