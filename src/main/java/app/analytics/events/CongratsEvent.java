/*
 * Analytics event "new_member_congrats", forwarding only its name to AnalyticsEvent. INSTANCE is
 * the shared object.
 */
package app.analytics.events;

public final class CongratsEvent extends AnalyticsEvent {

    public static final CongratsEvent INSTANCE = new CongratsEvent("new_member_congrats");

    public CongratsEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CongratsEvent) && true;
        }
        return true;
    }

    /**
     * Constant hash matching the class-only equality above.
     */
    public final int hashCode() {
        return 1102177610;
    }

    public final String toString() {
        return "Congrats";
    }
}
