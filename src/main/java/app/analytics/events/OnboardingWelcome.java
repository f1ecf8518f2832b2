/*
 * Shared event whose name is just "welcome", with an empty params map from the one-argument
 * AnalyticsEvent constructor.
 */
package app.analytics.events;

public final class OnboardingWelcome extends AnalyticsEvent {

    public static final OnboardingWelcome INSTANCE = new OnboardingWelcome("welcome");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any OnboardingWelcome equals any other, since the check stops at the type; the constant
        // hashCode agrees.
        if (!(other instanceof OnboardingWelcome)) {
            return false;
        }
        OnboardingWelcome that = (OnboardingWelcome) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 613167856;
    }

    @Override
    public final String toString() {
        return "OnboardingWelcome";
    }

    public OnboardingWelcome(String name) {
        super(name);
    }

}
