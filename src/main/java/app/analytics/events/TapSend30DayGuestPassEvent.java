/*
 * Share event with origin "send_30_day_guest_pass" in its parameters. That text is used only as a
 * parameter value, while the event name comes from ShareEvent.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class TapSend30DayGuestPassEvent extends ShareEvent {

    public static final TapSend30DayGuestPassEvent INSTANCE;

    static {
        // Mask 1 makes ShareEvent use "tap_share" in place of the null name and keep this
        // one-entry map.
        INSTANCE = new TapSend30DayGuestPassEvent(null, MapsKt.mapOf(new Pair("origin", "send_30_day_guest_pass")), 1);
    }

    public TapSend30DayGuestPassEvent(String event, Map map, int i) {
        super(event, map, i);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TapSend30DayGuestPassEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 1069510543;
    }

    public final String toString() {
        return "TapSend30DayGuestPass";
    }
}
