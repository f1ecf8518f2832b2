/*
 * Keeps one shared event named hypnotizability_test_arm_illustration, built through the parent's
 * one-argument constructor rather than AnalyticsEvent2.
 */
package app.analytics.events;

public final class HypnotizabilityArmInstructionsEvent extends AnalyticsEvent {
    public static final HypnotizabilityArmInstructionsEvent event = new HypnotizabilityArmInstructionsEvent("hypnotizability_test_arm_illustration");

    public HypnotizabilityArmInstructionsEvent(String s) {
        super(s);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality checks only the class, so instances with different names still compare equal
        // and hash alike.
        if (!(o instanceof HypnotizabilityArmInstructionsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1394008191;
    }

    /**
     * Fixed label, independent of the constructor's name argument.
     */
    @Override
    public final String toString() {
        return "HypnotizabilityTestArmInstructions";
    }
}
