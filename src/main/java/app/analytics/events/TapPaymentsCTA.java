/*
 * Shared CtaEvent named "tap_payment_30_day_guest_pass", so its params are always Kotlin's empty
 * map.
 */
package app.analytics.events;

public final class TapPaymentsCTA extends CtaEvent {

    public static final TapPaymentsCTA INSTANCE = new TapPaymentsCTA("tap_payment_30_day_guest_pass");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by class only, which keeps it apart from TapClaimGiftCTA; the constant hash
        // agrees.
        if (!(other instanceof TapPaymentsCTA)) {
            return false;
        }
        TapPaymentsCTA that = (TapPaymentsCTA) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 871335818;
    }

    @Override
    public final String toString() {
        return "TapPaymentsCTA";
    }

    public TapPaymentsCTA(String name) {
        super(name);
    }

}
