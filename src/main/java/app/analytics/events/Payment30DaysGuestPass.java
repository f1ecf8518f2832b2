/*
 * Shared event named "payment_30_day_guest_pass", whose params map is the empty one from the
 * one-argument AnalyticsEvent constructor.
 */
package app.analytics.events;

public final class Payment30DaysGuestPass extends AnalyticsEvent {

    public static final Payment30DaysGuestPass INSTANCE = new Payment30DaysGuestPass("payment_30_day_guest_pass");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality checks only the type, so every instance matches every other and none matches
        // Payment; hashCode is one constant to agree.
        if (!(other instanceof Payment30DaysGuestPass)) {
            return false;
        }
        Payment30DaysGuestPass that = (Payment30DaysGuestPass) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -965763898;
    }

    @Override
    public final String toString() {
        return "Payment30DaysGuestPass";
    }

    public Payment30DaysGuestPass(String name) {
        super(name);
    }

}
