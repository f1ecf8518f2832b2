/*
 * Stateless goal-change event for a back button press, used through the shared INSTANCE.
 */
package app.goalchange.event;

public final class BackButtonClick extends GoalChangeEvent {
    public static final BackButtonClick INSTANCE = new BackButtonClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackButtonClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which is true for any BackButtonClick, so instances
        // agree.
        return -1516657865;
    }

    @Override
    public final String toString() {
        return "BackButtonClick";
    }
}
