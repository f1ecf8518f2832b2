/*
 * Stateless singleton GoalDisclaimerViewEvent; its private constructor keeps INSTANCE the sole
 * instance, so any CloseScreen equals any other.
 */
package player2;

import app.work.GoalDisclaimerViewEvent;

public final class CloseScreen extends GoalDisclaimerViewEvent {
    public final static CloseScreen INSTANCE = new CloseScreen();

    private CloseScreen() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseScreen)) {
            return false;
        }
        return true;
    }

    /**
     * The hash can be a constant, since every CloseScreen compares equal.
     */
    public final int hashCode() {
        return -2133471758;
    }

    public final String toString() {
        return "CloseScreen";
    }
}
