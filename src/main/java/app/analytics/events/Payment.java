/*
 * Shared event named "payment", given an empty params map by the one-argument base constructor.
 */
package app.analytics.events;

public final class Payment extends AnalyticsEvent {

    public static final Payment INSTANCE = new Payment("payment");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the class is compared, so Payment30DaysGuestPass is never equal to it even though
        // both extend AnalyticsEvent.
        if (!(other instanceof Payment)) {
            return false;
        }
        Payment that = (Payment) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1425187985;
    }

    @Override
    public final String toString() {
        return "Payment";
    }

    public Payment(String name) {
        super(name);
    }

}
