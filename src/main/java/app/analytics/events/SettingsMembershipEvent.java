/*
 * Analytics event "settings_membership", forwarding only its name to AnalyticsEvent. INSTANCE is
 * built once at class load.
 */
package app.analytics.events;

public final class SettingsMembershipEvent extends AnalyticsEvent {

    public static final SettingsMembershipEvent INSTANCE = new SettingsMembershipEvent("settings_membership");

    public SettingsMembershipEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SettingsMembershipEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 558078800;
    }

    /**
     * Fixed label for logs, unaffected by the name the instance holds.
     */
    public final String toString() {
        return "SettingsMembership";
    }
}
