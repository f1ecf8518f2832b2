/*
 * Analytics event "tap_cancel_trial_continue", built on EventWithDefaults with just its name.
 * INSTANCE holds a shared object created once when the class loads.
 */
package app.analytics.events;

public final class CancelTrialContinueButtonClickEvent extends EventWithDefaults {

    public static final CancelTrialContinueButtonClickEvent INSTANCE = new CancelTrialContinueButtonClickEvent("tap_cancel_trial_continue");

    public CancelTrialContinueButtonClickEvent(String str) {
        super(str);
    }

    /**
     * Two instances are equal even if they were built with different names, because only the class
     * is tested.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CancelTrialContinueButtonClickEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 1305281303;
    }

    public final String toString() {
        return "CancelTrialContinueButtonClick";
    }
}
