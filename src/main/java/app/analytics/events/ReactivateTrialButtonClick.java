/*
 * Shared TapEvent instance named "tap_reactivate_trial"; TapEvent's one-argument constructor gives
 * it Kotlin's empty map as params.
 */
package app.analytics.events;

public final class ReactivateTrialButtonClick extends TapEvent {

    public static final ReactivateTrialButtonClick INSTANCE = new ReactivateTrialButtonClick("tap_reactivate_trial");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the class is compared, so instances made with other names still equal INSTANCE, and
        // hashCode returns one fixed value to match.
        if (!(other instanceof ReactivateTrialButtonClick)) {
            return false;
        }
        ReactivateTrialButtonClick that = (ReactivateTrialButtonClick) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1958796083;
    }

    @Override
    public final String toString() {
        return "ReactivateTrialButtonClick";
    }

    public ReactivateTrialButtonClick(String name) {
        super(name);
    }

}
