/*
 * Analytics event "settings_push_notifications", built from its name alone via AnalyticsEvent.
 * INSTANCE is the shared object.
 */
package app.analytics.events;

public final class SettingsPushNotificationsEvent extends AnalyticsEvent {

    public static final SettingsPushNotificationsEvent INSTANCE = new SettingsPushNotificationsEvent("settings_push_notifications");

    public SettingsPushNotificationsEvent(String str) {
        super(str);
    }

    /**
     * Class-only equality: two instances with different names still compare equal, and null gives
     * false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SettingsPushNotificationsEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 1289346868;
    }

    public final String toString() {
        return "SettingsPushNotifications";
    }
}
