/*
 * Analytics event "send_30_day_guest_pass", passing its name alone to AnalyticsEvent's
 * one-argument constructor. INSTANCE is shared.
 */
package app.analytics.events;

public final class Send30DaysGuestPassEvent extends AnalyticsEvent {

    public static final Send30DaysGuestPassEvent INSTANCE = new Send30DaysGuestPassEvent("send_30_day_guest_pass");

    public Send30DaysGuestPassEvent(String str) {
        super(str);
    }

    /**
     * Class-only equality: the name is never compared, and the constant hashCode follows from
     * that.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Send30DaysGuestPassEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -465000586;
    }

    public final String toString() {
        return "Send30DaysGuestPass";
    }
}
