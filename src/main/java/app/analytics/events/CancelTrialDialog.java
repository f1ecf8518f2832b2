/*
 * Shared analytics event named "cancel_trial_dialog", carrying the empty params map supplied by
 * the one-argument base constructor.
 */
package app.analytics.events;

public final class CancelTrialDialog extends AnalyticsEvent {

    public static final CancelTrialDialog INSTANCE = new CancelTrialDialog("cancel_trial_dialog");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any CancelTrialDialog equals any other regardless of name or params, consistent with
        // hashCode returning one constant.
        if (!(other instanceof CancelTrialDialog)) {
            return false;
        }
        CancelTrialDialog that = (CancelTrialDialog) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 638030669;
    }

    @Override
    public final String toString() {
        return "CancelTrialDialog";
    }

    public CancelTrialDialog(String name) {
        super(name);
    }

}
