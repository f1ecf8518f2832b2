/*
 * Shared UserEvent named "user_trial_not_converted"; UserEvent's one-argument constructor supplies
 * Kotlin's empty map as params.
 */
package app.analytics.events;

public final class TrialNotConverted extends UserEvent {

    public static final TrialNotConverted INSTANCE = new TrialNotConverted("user_trial_not_converted");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality checks the class only, so this never equals TrialStarted or its variants, and
        // all its own instances are equal.
        if (!(other instanceof TrialNotConverted)) {
            return false;
        }
        TrialNotConverted that = (TrialNotConverted) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1834713017;
    }

    @Override
    public final String toString() {
        return "TrialNotConverted";
    }

    public TrialNotConverted(String name) {
        super(name);
    }

}
