/*
 * Shared event named "get_started_hypnotizability_test_exited_before_completion"; the
 * GetStartedEvent constructor fills its params with Collections.emptyMap().
 */
package app.analytics.events;

public final class HypnotizabilityTestExitBeforeCompletion extends GetStartedEvent {

    public static final HypnotizabilityTestExitBeforeCompletion INSTANCE = new HypnotizabilityTestExitBeforeCompletion("get_started_hypnotizability_test_exited_before_completion");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check is the whole test: a second instance made through the public
        // constructor with another name still equals INSTANCE.
        if (!(other instanceof HypnotizabilityTestExitBeforeCompletion)) {
            return false;
        }
        HypnotizabilityTestExitBeforeCompletion that = (HypnotizabilityTestExitBeforeCompletion) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed value, so equal objects always share a hash code.
        return -1440410623;
    }

    @Override
    public final String toString() {
        return "HypnotizabilityTestExitBeforeCompletion";
    }

    public HypnotizabilityTestExitBeforeCompletion(String name) {
        super(name);
    }

}
