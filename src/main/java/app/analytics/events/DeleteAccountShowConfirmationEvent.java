/*
 * Keeps one shared event named tap_account_delete_show_confirmation with no properties; its
 * equality goes by type alone.
 */
package app.analytics.events;

public final class DeleteAccountShowConfirmationEvent extends AnalyticsEvent2 {
    public static final DeleteAccountShowConfirmationEvent event = new DeleteAccountShowConfirmationEvent("tap_account_delete_show_confirmation");

    public DeleteAccountShowConfirmationEvent(String s) {
        super(s);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two instances are equal whatever their names, in line with the fixed hashCode below.
        if (!(o instanceof DeleteAccountShowConfirmationEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -135501376;
    }

    /**
     * The label is constant and differs from the event name.
     */
    @Override
    public final String toString() {
        return "SurveyDeleteAccountClick";
    }
}
