/*
 * Shared event named "hypnotizability_test_result_information"; built with the one-argument
 * AnalyticsEvent constructor, its params map is empty.
 */
package app.analytics.events;

public final class HypnotizabilityTestResultInformation extends AnalyticsEvent {

    public static final HypnotizabilityTestResultInformation INSTANCE = new HypnotizabilityTestResultInformation("hypnotizability_test_result_information");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the class matters here: instances built with different names still compare equal,
        // and the constant hash keeps their hash codes equal too.
        if (!(other instanceof HypnotizabilityTestResultInformation)) {
            return false;
        }
        HypnotizabilityTestResultInformation that = (HypnotizabilityTestResultInformation) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 221089327;
    }

    @Override
    public final String toString() {
        return "HypnotizabilityTestResultInformation";
    }

    public HypnotizabilityTestResultInformation(String name) {
        super(name);
    }

}
