/*
 * Stateless quick-tips click action for exercise selection, shared as one INSTANCE.
 */
package exercise.events;

public final class QuickTipsClick extends ExerciseSelectionAction {
    public static final QuickTipsClick INSTANCE = new QuickTipsClick();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof QuickTipsClick) && true;
    }

    @Override
    public int hashCode() {
        return 178431841;
    }

    @Override
    public String toString() {
        return "QuickTipsClick";
    }
}
