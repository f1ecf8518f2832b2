/*
 * Notification event for a denied permission that records whether a rationale should be shown. Two
 * events are equal only when shouldShowRationale matches.
 */
package app.notifications.events;

public final class OnNotificationPermissionDenied extends NotificationEvent {
    public final boolean shouldShowRationale;

    public boolean equals(Object it) {
        if (this == it) {
            return true;
        }
        return it instanceof OnNotificationPermissionDenied && this.shouldShowRationale == ((OnNotificationPermissionDenied) it).shouldShowRationale;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible states hash
        // differently.
        return Boolean.valueOf(this.shouldShowRationale).hashCode();
    }

    public String toString() {
        return "OnNotificationPermissionDenied(shouldShowRationale=" + this.shouldShowRationale + ')';
    }

    public OnNotificationPermissionDenied(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }
}
