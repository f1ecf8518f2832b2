/*
 * Shared event named "hypnotizability_test_invitation", extending AnalyticsEvent directly, so the
 * one-argument constructor sets an empty Kotlin params map.
 */
package app.analytics.events;

public final class HypnotizabilityTestInvitation extends AnalyticsEvent {

    public static final HypnotizabilityTestInvitation INSTANCE = new HypnotizabilityTestInvitation("hypnotizability_test_invitation");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares by class alone; name and params are ignored, so any two instances are equal and
        // share the constant hash below.
        if (!(other instanceof HypnotizabilityTestInvitation)) {
            return false;
        }
        HypnotizabilityTestInvitation that = (HypnotizabilityTestInvitation) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1532017095;
    }

    @Override
    public final String toString() {
        return "HypnotizabilityTestInvitation";
    }

    public HypnotizabilityTestInvitation(String name) {
        super(name);
    }

}
