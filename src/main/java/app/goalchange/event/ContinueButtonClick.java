/*
 * Stateless goal-change event for a press of the continue button, used through the shared
 * INSTANCE.
 */
package app.goalchange.event;

public final class ContinueButtonClick extends GoalChangeEvent {
    public static final ContinueButtonClick INSTANCE = new ContinueButtonClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinueButtonClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant because equals holds for every ContinueButtonClick, keeping the two
        // consistent.
        return -1900327049;
    }

    @Override
    public final String toString() {
        return "ContinueButtonClick";
    }
}
