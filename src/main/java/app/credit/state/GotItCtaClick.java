/*
 * Stateless credit action for a tap on the got-it call to action, shared as INSTANCE.
 */
package app.credit.state;

public final class GotItCtaClick extends CreditAction {
    public static final GotItCtaClick INSTANCE = new GotItCtaClick();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GotItCtaClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with equals, which accepts any GotItCtaClick.
        return -885568387;
    }

    @Override
    public final String toString() {
        return "GotItCtaClick";
    }
}
