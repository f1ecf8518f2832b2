/*
 * Analytics event "congrats_trial_reactivated". The constructor hands only the name to
 * AnalyticsEvent, and INSTANCE is built once at class load.
 */
package app.analytics.events;

public final class CongratsTrialReactivatedEvent extends AnalyticsEvent {

    public static final CongratsTrialReactivatedEvent INSTANCE = new CongratsTrialReactivatedEvent("congrats_trial_reactivated");

    public CongratsTrialReactivatedEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CongratsTrialReactivatedEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 1827457394;
    }

    /**
     * Fixed label for logs, independent of the event name given to the constructor.
     */
    public final String toString() {
        return "CongratsTrialReactivated";
    }
}
