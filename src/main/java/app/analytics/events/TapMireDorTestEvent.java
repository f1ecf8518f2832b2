/*
 * Share event whose parameters hold origin "how_hypnotizable_are_your_friends". The name it is
 * sent under comes from ShareEvent's default, not from the constructor argument.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class TapMireDorTestEvent extends ShareEvent {

    public static final TapMireDorTestEvent INSTANCE;

    static {
        // Mask 1 sets bit 0 and clears bit 1, so ShareEvent replaces the null name with
        // "tap_share" and keeps this map.
        INSTANCE = new TapMireDorTestEvent(null, MapsKt.mapOf(new Pair("origin", "how_hypnotizable_are_your_friends")), 1);
    }

    public TapMireDorTestEvent(String event, Map map, int i) {
        super(event, map, i);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TapMireDorTestEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -426046768;
    }

    public final String toString() {
        return "TapMireDorTest";
    }
}
