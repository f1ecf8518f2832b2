/*
 * Share event with the single parameter origin "moments_category", sent under the name "tap_share"
 * that ShareEvent picks when bit 0 of the mask is set.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class TapShareMomentsEvent extends ShareEvent {

    public static final TapShareMomentsEvent INSTANCE;

    static {
        INSTANCE = new TapShareMomentsEvent(null, MapsKt.mapOf(new Pair("origin", "moments_category")), 1);
    }

    public TapShareMomentsEvent(String event, Map map, int i) {
        super(event, map, i);
    }

    /**
     * Equality ignores name and parameters, so any two instances of this class are equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TapShareMomentsEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 402497681;
    }

    public final String toString() {
        return "TapShareMoments";
    }
}
