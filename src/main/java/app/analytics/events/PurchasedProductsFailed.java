/*
 * Shared TapEvent named "payment_permissions_failed", which differs from the class name;
 * TapEvent's one-argument constructor gives it an empty Kotlin params map.
 */
package app.analytics.events;

public final class PurchasedProductsFailed extends TapEvent {

    public static final PurchasedProductsFailed INSTANCE = new PurchasedProductsFailed("payment_permissions_failed");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Every instance equals every other because only the type is checked, agreeing with the
        // fixed hashCode.
        if (!(other instanceof PurchasedProductsFailed)) {
            return false;
        }
        PurchasedProductsFailed that = (PurchasedProductsFailed) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1187562967;
    }

    @Override
    public final String toString() {
        return "PurchasedProductsFailed";
    }

    public PurchasedProductsFailed(String name) {
        super(name);
    }

}
