/*
 * Analytics event "tap_membership_settings_go_to_cancel_screen", with INSTANCE as a ready-made
 * shared object. The constructor passes only the name up to EventWithDefaults.
 */
package app.analytics.events;

public final class CancelMembershipButtonClickEvent extends EventWithDefaults {

    public static final CancelMembershipButtonClickEvent INSTANCE = new CancelMembershipButtonClickEvent("tap_membership_settings_go_to_cancel_screen");

    public CancelMembershipButtonClickEvent(String str) {
        super(str);
    }

    /**
     * Equality is by class alone, so the constant hashCode below matches it for every instance,
     * whatever name each holds.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CancelMembershipButtonClickEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -616161086;
    }

    public final String toString() {
        return "CancelMembershipButtonClick";
    }
}
