/*
 * Stateless outro view event named for a completed view event, shared as one INSTANCE.
 */
package app.garsara.outro;

public final class ViewEventCompleted extends OutroViewEvent {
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
        // Every ViewEventCompleted is equal to every other, so all of them must return this same
        // hash.
        return -1827270446;
    }

    @Override
    public final String toString() {
        return "ViewEventCompleted";
    }
}
