/*
 * Analytics event "filter_selected" carrying one parameter, filter set to "Quick Relief",
 * forwarded unchanged through ShareEvent's two-argument constructor to AnalyticsEvent.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class FilterQuickReliefEvent extends ShareEvent {

    public static final FilterQuickReliefEvent INSTANCE;

    static {
        // Built in the static block, so INSTANCE is set during class initialisation; the map holds
        // exactly one entry.
        INSTANCE = new FilterQuickReliefEvent("filter_selected", MapsKt.mapOf(new Pair("filter", "Quick Relief")));
    }

    public FilterQuickReliefEvent(String str, Map<String, ?> map) {
        super(str, map);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FilterQuickReliefEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -412071068;
    }

    public final String toString() {
        return "FilterQuickRelief";
    }
}
