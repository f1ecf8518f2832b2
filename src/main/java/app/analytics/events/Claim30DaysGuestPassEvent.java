/*
 * Analytics event "claim_30_day_guest_pass", built from its name alone through AnalyticsEvent's
 * one-argument constructor. INSTANCE is shared.
 */
package app.analytics.events;

public final class Claim30DaysGuestPassEvent extends AnalyticsEvent {

    public static final Claim30DaysGuestPassEvent INSTANCE = new Claim30DaysGuestPassEvent("claim_30_day_guest_pass");

    public Claim30DaysGuestPassEvent(String str) {
        super(str);
    }

    /**
     * True for the same object or for any other instance of this class; the name is not compared.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Claim30DaysGuestPassEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -1753897584;
    }

    public final String toString() {
        return "Claim30DaysGuestPass";
    }
}
