/*
 * Analytics event "user_deletion_confirmation", built from its name alone via AnalyticsEvent.
 * INSTANCE is the single ready-made object.
 */
package app.analytics.events;

public final class DeleteAccountDisclaimerEvent extends AnalyticsEvent {

    public static final DeleteAccountDisclaimerEvent INSTANCE = new DeleteAccountDisclaimerEvent("user_deletion_confirmation");

    public DeleteAccountDisclaimerEvent(String str) {
        super(str);
    }

    /**
     * Only the class is tested, so instances with different names still compare equal; the
     * constant hashCode relies on this.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeleteAccountDisclaimerEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 1617912998;
    }

    public final String toString() {
        return "DeleteAccountDisclaimer";
    }
}
