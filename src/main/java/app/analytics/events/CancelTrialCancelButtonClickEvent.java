/*
 * Analytics event "tap_membership_settings_cancel", handed by name only to EventWithDefaults.
 * INSTANCE is the one shared object, built at class load.
 */
package app.analytics.events;

public final class CancelTrialCancelButtonClickEvent extends EventWithDefaults {

    public static final CancelTrialCancelButtonClickEvent INSTANCE = new CancelTrialCancelButtonClickEvent("tap_membership_settings_cancel");

    public CancelTrialCancelButtonClickEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CancelTrialCancelButtonClickEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -924827292;
    }

    /**
     * Gives a fixed label for logs and debugging rather than the event name sent to analytics.
     */
    public final String toString() {
        return "CancelTrialCancelButtonClick";
    }
}
