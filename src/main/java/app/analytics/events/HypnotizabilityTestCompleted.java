/*
 * Shared event named "get_started_hypnotizability_test_completed", built through GetStartedEvent,
 * which supplies Collections.emptyMap() as params.
 */
package app.analytics.events;

public final class HypnotizabilityTestCompleted extends GetStartedEvent {

    public static final HypnotizabilityTestCompleted INSTANCE = new HypnotizabilityTestCompleted("get_started_hypnotizability_test_completed");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // All instances of this class compare equal, since nothing beyond the type is checked;
        // name and params take no part, matching the constant hashCode.
        if (!(other instanceof HypnotizabilityTestCompleted)) {
            return false;
        }
        HypnotizabilityTestCompleted that = (HypnotizabilityTestCompleted) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 452805955;
    }

    @Override
    public final String toString() {
        return "HypnotizabilityTestCompleted";
    }

    public HypnotizabilityTestCompleted(String name) {
        super(name);
    }

}
