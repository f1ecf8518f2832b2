/*
 * Shared UserEvent named "user_trial_started_monthly", given Kotlin's empty map as params by
 * UserEvent's one-argument constructor.
 */
package app.analytics.events;

public final class TrialStartedMonthly extends UserEvent {

    public static final TrialStartedMonthly INSTANCE = new TrialStartedMonthly("user_trial_started_monthly");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the class is checked, so every instance is equal to every other while TrialStarted
        // and TrialStartedYearly never match.
        if (!(other instanceof TrialStartedMonthly)) {
            return false;
        }
        TrialStartedMonthly that = (TrialStartedMonthly) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1754818924;
    }

    @Override
    public final String toString() {
        return "TrialStartedMonthly";
    }

    public TrialStartedMonthly(String name) {
        super(name);
    }

}
