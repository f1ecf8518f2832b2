/*
 * Analytics event "user_deletion_reauthenticate", forwarding just its name to AnalyticsEvent's
 * one-argument constructor. INSTANCE is created once at class load.
 */
package app.analytics.events;

public final class DeleteAccountReauthenticateEvent extends AnalyticsEvent {

    public static final DeleteAccountReauthenticateEvent INSTANCE = new DeleteAccountReauthenticateEvent("user_deletion_reauthenticate");

    public DeleteAccountReauthenticateEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeleteAccountReauthenticateEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 130085395;
    }

    /**
     * Returns a fixed label rather than the event name, so the text is the same for every
     * instance.
     */
    public final String toString() {
        return "DeleteAccountReauthenticate";
    }
}
