/*
 * Keeps one shared user event named user_trial_converted_yearly; equality goes by class alone.
 */
package app.analytics.events;

public final class TrialConvertedYearlyEvent extends UserEvent {
    public static final TrialConvertedYearlyEvent event = new TrialConvertedYearlyEvent("user_trial_converted_yearly");

    public TrialConvertedYearlyEvent(String s) {
        super(s);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Instances built with different names still compare equal, which fits the constant
        // hashCode.
        if (!(o instanceof TrialConvertedYearlyEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -820760204;
    }

    /**
     * Constant label, not the name given to the constructor.
     */
    @Override
    public final String toString() {
        return "TrialConvertedYearly";
    }
}
