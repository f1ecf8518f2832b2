/*
 * Single retain-monthly offering name. Equality is by type alone, so all RetainMonthlyOffering
 * instances are equal whatever name they carry.
 */
package app.billing2;

public final class RetainMonthlyOffering extends OfferingBase {
    public static final RetainMonthlyOffering RETAIN_MONTHLY = new RetainMonthlyOffering("android_retain_monthly_subscribers");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RetainMonthlyOffering;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with type-only equality.
        return 708945291;
    }

    @Override
    public final String toString() {
        return "RetainMonthlyOffering";
    }

    public RetainMonthlyOffering(String offeringName) {
        super(offeringName);
    }
}
