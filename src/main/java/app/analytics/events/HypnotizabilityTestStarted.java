/*
 * Shared event named "get_started_hypnotizability_test_started", created through GetStartedEvent
 * with Collections.emptyMap() as params.
 */
package app.analytics.events;

public final class HypnotizabilityTestStarted extends GetStartedEvent {

    public static final HypnotizabilityTestStarted INSTANCE = new HypnotizabilityTestStarted("get_started_hypnotizability_test_started");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type-only equality: instances of this final class all match, objects of any other class
        // never do, and the fixed hash code below agrees.
        if (!(other instanceof HypnotizabilityTestStarted)) {
            return false;
        }
        HypnotizabilityTestStarted that = (HypnotizabilityTestStarted) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -474026631;
    }

    @Override
    public final String toString() {
        return "HypnotizabilityTestStarted";
    }

    public HypnotizabilityTestStarted(String name) {
        super(name);
    }

}
