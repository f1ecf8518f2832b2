/*
 * Singleton GoalDisclaimerViewEvent. Its equals accepts any RequestNotificationPermission and its
 * hashCode is a fixed constant, so every instance compares equal and shares one hash.
 */
package app.notifications.events;

import app.work.GoalDisclaimerViewEvent;

public final class RequestNotificationPermission extends GoalDisclaimerViewEvent {


    public boolean equals(Object other) {
        if (!(other instanceof RequestNotificationPermission)) return false;
        RequestNotificationPermission o = (RequestNotificationPermission) other;
        return true;
    }

    public int hashCode() {
        return -971780631;
    }

    public String toString() {
        return "RequestNotificationPermission";
    }

    public static final RequestNotificationPermission INSTANCE = new RequestNotificationPermission();
}
