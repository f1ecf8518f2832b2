/*
 * Single event name for the premium offering. Equality is by type alone, so any two
 * PremiumOffering instances are equal whatever name they were built with.
 */
package app.billing2;

import app.analytics.events.EventName;

public final class PremiumOffering extends EventName {
    public static final PremiumOffering PREMIUM_OFFERING = new PremiumOffering("android_premium_offering_new");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PremiumOffering;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with type-only equality.
        return -1579411622;
    }

    @Override
    public final String toString() {
        return "PremiumOffering";
    }

    public PremiumOffering(String eventName) {
        super(eventName);
    }
}
