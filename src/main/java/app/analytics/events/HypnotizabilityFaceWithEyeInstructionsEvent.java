/*
 * Keeps one shared event named hypnotizability_test_facewitheye_illustration, built through the
 * parent's one-argument constructor rather than AnalyticsEvent2.
 */
package app.analytics.events;

public final class HypnotizabilityFaceWithEyeInstructionsEvent extends AnalyticsEvent {
    public static final HypnotizabilityFaceWithEyeInstructionsEvent event = new HypnotizabilityFaceWithEyeInstructionsEvent("hypnotizability_test_facewitheye_illustration");

    public HypnotizabilityFaceWithEyeInstructionsEvent(String s) {
        super(s);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class is checked, so instances with different names still compare equal and
        // share one hash.
        if (!(o instanceof HypnotizabilityFaceWithEyeInstructionsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1681036141;
    }

    /**
     * Constant label, unrelated to the name argument.
     */
    @Override
    public final String toString() {
        return "HypnotizabilityTestFaceWithEyeInstructions";
    }
}
