/*
 * Analytics event "tap_close_home_trial_cancelled_dialog". The NoParamsEvent base supplies an
 * empty parameter map, and INSTANCE is created once at class load.
 */
package app.analytics.events;

public final class TapCloseTrialCancelledDialogEvent extends NoParamsEvent {

    public static final TapCloseTrialCancelledDialogEvent INSTANCE = new TapCloseTrialCancelledDialogEvent("tap_close_home_trial_cancelled_dialog");

    public TapCloseTrialCancelledDialogEvent(String str) {
        super(str);
    }

    /**
     * Only the class decides equality, so the name never matters here.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TapCloseTrialCancelledDialogEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -474082189;
    }

    public final String toString() {
        return "TapCloseTrialCancelledDialog";
    }
}
