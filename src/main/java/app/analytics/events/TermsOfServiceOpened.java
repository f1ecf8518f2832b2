/*
 * Shared TapEvent named "tap_payments_terms"; TapEvent's one-argument constructor fills params
 * with Kotlin's empty map.
 */
package app.analytics.events;

public final class TermsOfServiceOpened extends TapEvent {

    public static final TermsOfServiceOpened INSTANCE = new TermsOfServiceOpened("tap_payments_terms");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the type is compared, so any TermsOfServiceOpened equals INSTANCE regardless of its
        // name, in line with the fixed hashCode.
        if (!(other instanceof TermsOfServiceOpened)) {
            return false;
        }
        TermsOfServiceOpened that = (TermsOfServiceOpened) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 583938701;
    }

    @Override
    public final String toString() {
        return "TermsOfServiceOpened";
    }

    public TermsOfServiceOpened(String name) {
        super(name);
    }

}
