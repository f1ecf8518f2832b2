/*
 * Shared UserEvent named "user_trial_started_yearly"; UserEvent's one-argument constructor leaves
 * its params as Kotlin's empty map.
 */
package app.analytics.events;

public final class TrialStartedYearly extends UserEvent {

    public static final TrialStartedYearly INSTANCE = new TrialStartedYearly("user_trial_started_yearly");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type-only equality: all instances match, name and params are ignored, and the constant
        // hash code agrees.
        if (!(other instanceof TrialStartedYearly)) {
            return false;
        }
        TrialStartedYearly that = (TrialStartedYearly) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -831060189;
    }

    @Override
    public final String toString() {
        return "TrialStartedYearly";
    }

    public TrialStartedYearly(String name) {
        super(name);
    }

}
