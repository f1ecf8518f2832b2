/*
 * Keeps one shared user event named user_trial_converted_monthly; equality goes by class alone.
 */
package app.analytics.events;

public final class TrialConvertedMonthlyEvent extends UserEvent {
    public static final TrialConvertedMonthlyEvent event = new TrialConvertedMonthlyEvent("user_trial_converted_monthly");

    public TrialConvertedMonthlyEvent(String s) {
        super(s);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Instances built with different names still compare equal, which fits the constant
        // hashCode.
        if (!(o instanceof TrialConvertedMonthlyEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1435519389;
    }

    /**
     * Constant label, not the name given to the constructor.
     */
    @Override
    public final String toString() {
        return "TrialConvertedMonthly";
    }
}
