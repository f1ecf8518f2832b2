/*
 * Shared event named "hypnotizability_test_result_recommend", which is shorter than the class
 * name; the one-argument base constructor leaves params empty.
 */
package app.analytics.events;

public final class HypnotizabilityTestResultRecommendations extends AnalyticsEvent {

    public static final HypnotizabilityTestResultRecommendations INSTANCE = new HypnotizabilityTestResultRecommendations("hypnotizability_test_result_recommend");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any object of this class is equal to any other; neither name nor params is compared, so
        // hashCode can return a single constant.
        if (!(other instanceof HypnotizabilityTestResultRecommendations)) {
            return false;
        }
        HypnotizabilityTestResultRecommendations that = (HypnotizabilityTestResultRecommendations) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -937126051;
    }

    @Override
    public final String toString() {
        return "HypnotizabilityTestResultRecommendations";
    }

    public HypnotizabilityTestResultRecommendations(String name) {
        super(name);
    }

}
