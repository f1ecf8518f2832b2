/*
 * Shared event named "filter_selected" whose params hold the single entry filter to "None", passed
 * on to the ShareEvent constructor.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class FilterAll extends ShareEvent {

    public static final FilterAll INSTANCE = new FilterAll("filter_selected", MapsKt.mapOf(new Pair<>("filter", "None")));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the class is checked, so FilterAll stays distinct from the other "filter_selected"
        // events even though they share a name.
        if (!(other instanceof FilterAll)) {
            return false;
        }
        FilterAll that = (FilterAll) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1078652121;
    }

    @Override
    public final String toString() {
        return "FilterAll";
    }

    public FilterAll(String name, Map params) {
        super(name, params);
    }

}
