/*
 * Stateless credit action for a tap on the paywall call to action, shared as INSTANCE.
 */
package app.credit.state;

public final class PaywallCtaClick extends CreditAction {
    public static final PaywallCtaClick INSTANCE = new PaywallCtaClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaywallCtaClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which holds for every PaywallCtaClick regardless of
        // identity.
        return 52589976;
    }

    @Override
    public final String toString() {
        return "PaywallCtaClick";
    }
}
