/*
 * Shared CtaEvent named "tap_signup_to_claim_30_day_guest_pass"; CtaEvent pairs the name with
 * Kotlin's empty map.
 */
package app.analytics.events;

public final class TapClaimGiftCTA extends CtaEvent {

    public static final TapClaimGiftCTA INSTANCE = new TapClaimGiftCTA("tap_signup_to_claim_30_day_guest_pass");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two TapClaimGiftCTA objects are equal since only the type is tested, matching the
        // fixed hash.
        if (!(other instanceof TapClaimGiftCTA)) {
            return false;
        }
        TapClaimGiftCTA that = (TapClaimGiftCTA) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 812336093;
    }

    @Override
    public final String toString() {
        return "TapClaimGiftCTA";
    }

    public TapClaimGiftCTA(String name) {
        super(name);
    }

}
