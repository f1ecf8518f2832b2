/*
 * Single retain-yearly offering name. Equality is by type alone, so all RetainYearlyOffering
 * instances are equal whatever name they carry.
 */
package app.billing2;

public final class RetainYearlyOffering extends OfferingBase {
    public static final RetainYearlyOffering RETAIN_YEARLY = new RetainYearlyOffering("android_retain_yearly_subscribers");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RetainYearlyOffering;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with type-only equality.
        return -537879720;
    }

    @Override
    public final String toString() {
        return "RetainYearlyOffering";
    }

    public RetainYearlyOffering(String offeringName) {
        super(offeringName);
    }
}
