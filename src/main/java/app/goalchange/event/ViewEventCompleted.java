/*
 * Stateless goal-change event named for a completed view event, shared as one INSTANCE.
 */
package app.goalchange.event;

public final class ViewEventCompleted extends GoalChangeEvent {
    public static final ViewEventCompleted INSTANCE = new ViewEventCompleted();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewEventCompleted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // All ViewEventCompleted objects compare equal, so they must all share this single hash
        // value.
        return -1989437266;
    }

    @Override
    public final String toString() {
        return "ViewEventCompleted";
    }
}
