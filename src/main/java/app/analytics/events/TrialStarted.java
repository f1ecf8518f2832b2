/*
 * Shared UserEvent named "user_trial_started", with the empty Kotlin params map from UserEvent's
 * one-argument constructor.
 */
package app.analytics.events;

public final class TrialStarted extends UserEvent {

    public static final TrialStarted INSTANCE = new TrialStarted("user_trial_started");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // TrialStartedMonthly and TrialStartedYearly are separate final classes, so this type-only
        // check never matches them.
        if (!(other instanceof TrialStarted)) {
            return false;
        }
        TrialStarted that = (TrialStarted) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1885950151;
    }

    @Override
    public final String toString() {
        return "TrialStarted";
    }

    public TrialStarted(String name) {
        super(name);
    }

}
