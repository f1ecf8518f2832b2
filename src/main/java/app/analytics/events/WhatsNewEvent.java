/*
 * Analytics event "whats_new" that passes only its name to AnalyticsEvent. INSTANCE is built once
 * at class load.
 */
package app.analytics.events;

public final class WhatsNewEvent extends AnalyticsEvent {

    public static final WhatsNewEvent INSTANCE = new WhatsNewEvent("whats_new");

    public WhatsNewEvent(String str) {
        super(str);
    }

    /**
     * Any instance of this class equals any other, regardless of name.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WhatsNewEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -679074648;
    }

    public final String toString() {
        return "WhatsNew";
    }
}
