/*
 * Shared event named "onboarding_goal_selection", created with the one-argument base constructor
 * and so holding an empty params map.
 */
package app.analytics.events;

public final class OnboardingGoalSelection extends AnalyticsEvent {

    public static final OnboardingGoalSelection INSTANCE = new OnboardingGoalSelection("onboarding_goal_selection");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality is by class only; name and params are never compared, which is why hashCode can
        // return one fixed value.
        if (!(other instanceof OnboardingGoalSelection)) {
            return false;
        }
        OnboardingGoalSelection that = (OnboardingGoalSelection) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1581288647;
    }

    @Override
    public final String toString() {
        return "OnboardingGoalSelection";
    }

    public OnboardingGoalSelection(String name) {
        super(name);
    }

}
