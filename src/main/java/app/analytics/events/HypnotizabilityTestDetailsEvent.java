/*
 * Keeps one shared event named hypnotizability_test_details, built through the parent's
 * one-argument constructor rather than AnalyticsEvent2.
 */
package app.analytics.events;

public final class HypnotizabilityTestDetailsEvent extends AnalyticsEvent {
    public static final HypnotizabilityTestDetailsEvent event = new HypnotizabilityTestDetailsEvent("hypnotizability_test_details");

    public HypnotizabilityTestDetailsEvent(String s) {
        super(s);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality ignores the name, so every instance of this class compares equal and hashes the
        // same.
        if (!(o instanceof HypnotizabilityTestDetailsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2063378338;
    }

    /**
     * Fixed label, not the event name.
     */
    @Override
    public final String toString() {
        return "HypnotizabilityTestDetails";
    }
}
