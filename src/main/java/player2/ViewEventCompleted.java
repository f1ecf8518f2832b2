/*
 * Stateless singleton ViewAction; the private constructor leaves INSTANCE as the only value, so
 * any ViewEventCompleted equals another.
 */
package player2;

public final class ViewEventCompleted extends ViewAction {
    public final static ViewEventCompleted INSTANCE = new ViewEventCompleted();

    private ViewEventCompleted() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewEventCompleted)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash is consistent, because all instances are equal.
     */
    public final int hashCode() {
        return 71826856;
    }

    public final String toString() {
        return "ViewEventCompleted";
    }
}
