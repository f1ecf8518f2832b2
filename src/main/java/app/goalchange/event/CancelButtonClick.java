/*
 * Stateless goal-change event for a press of the cancel button, shared as a single INSTANCE.
 */
package app.goalchange.event;

public final class CancelButtonClick extends GoalChangeEvent {
    public static final CancelButtonClick INSTANCE = new CancelButtonClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelButtonClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // One fixed value serves every instance, since equals treats any CancelButtonClick as
        // equal.
        return 1739990468;
    }

    @Override
    public final String toString() {
        return "CancelButtonClick";
    }
}
