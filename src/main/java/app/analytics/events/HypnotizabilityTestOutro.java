/*
 * Shared event named "hypnotizability_test_outro" with the empty Kotlin params map from the
 * one-argument AnalyticsEvent constructor.
 */
package app.analytics.events;

public final class HypnotizabilityTestOutro extends AnalyticsEvent {

    public static final HypnotizabilityTestOutro INSTANCE = new HypnotizabilityTestOutro("hypnotizability_test_outro");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality rests on the type only, so every HypnotizabilityTestOutro equals every other,
        // in line with the fixed hashCode.
        if (!(other instanceof HypnotizabilityTestOutro)) {
            return false;
        }
        HypnotizabilityTestOutro that = (HypnotizabilityTestOutro) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -224088213;
    }

    @Override
    public final String toString() {
        return "HypnotizabilityTestOutro";
    }

    public HypnotizabilityTestOutro(String name) {
        super(name);
    }

}
