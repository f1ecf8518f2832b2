/*
 * Analytics event "settings_appearance", forwarding only its name to AnalyticsEvent. INSTANCE is
 * the single ready-made object.
 */
package app.analytics.events;

public final class SettingsAppearanceEvent extends AnalyticsEvent {

    public static final SettingsAppearanceEvent INSTANCE = new SettingsAppearanceEvent("settings_appearance");

    public SettingsAppearanceEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SettingsAppearanceEvent) && true;
        }
        return true;
    }

    /**
     * Constant hash, valid because every instance of this class compares equal.
     */
    public final int hashCode() {
        return -599928866;
    }

    public final String toString() {
        return "SettingsAppearance";
    }
}
