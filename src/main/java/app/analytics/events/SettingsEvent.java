/*
 * Analytics event "settings" whose constructor hands just the name to AnalyticsEvent. INSTANCE is
 * shared.
 */
package app.analytics.events;

public final class SettingsEvent extends AnalyticsEvent {

    public static final SettingsEvent INSTANCE = new SettingsEvent("settings");

    public SettingsEvent(String str) {
        super(str);
    }

    /**
     * Equal to itself and to any other instance of this class.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SettingsEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -1179205670;
    }

    public final String toString() {
        return "Settings";
    }
}
