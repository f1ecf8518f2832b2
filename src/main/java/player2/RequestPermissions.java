/*
 * Stateless singleton GoalDisclaimerViewEvent; the private constructor leaves INSTANCE as the only
 * value, so any RequestPermissions equals another.
 */
package player2;

import app.work.GoalDisclaimerViewEvent;

public final class RequestPermissions extends GoalDisclaimerViewEvent {
    public final static RequestPermissions INSTANCE = new RequestPermissions();

    private RequestPermissions() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPermissions)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed hash agrees with equals, since all instances are interchangeable.
     */
    public final int hashCode() {
        return 1236194631;
    }

    public final String toString() {
        return "RequestPermissions";
    }
}
