/*
 * Analytics event "new_member_congrats_remove_access" with a single shared INSTANCE. The
 * constructor passes the name straight to AnalyticsEvent.
 */
package app.analytics.events;

public final class CongratsRemoveAccessEvent extends AnalyticsEvent {

    public static final CongratsRemoveAccessEvent INSTANCE = new CongratsRemoveAccessEvent("new_member_congrats_remove_access");

    public CongratsRemoveAccessEvent(String str) {
        super(str);
    }

    /**
     * Class-only equality: any two instances are equal, and comparing with null or another event
     * type gives false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CongratsRemoveAccessEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 505528690;
    }

    public final String toString() {
        return "CongratsRemoveAccess";
    }
}
