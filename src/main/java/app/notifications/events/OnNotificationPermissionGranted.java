/*
 * Singleton notification event. Its equals accepts any OnNotificationPermissionGranted and its
 * hashCode is a fixed constant, so every instance compares equal and shares one hash.
 */
package app.notifications.events;

public final class OnNotificationPermissionGranted extends NotificationEvent {

    public boolean equals(Object other) {
        if (!(other instanceof OnNotificationPermissionGranted)) return false;
        OnNotificationPermissionGranted o = (OnNotificationPermissionGranted) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1708770814;
    }

    @Override
    public String toString() {
        return "OnNotificationPermissionGranted";
    }

    public static final OnNotificationPermissionGranted INSTANCE = new OnNotificationPermissionGranted();
}
