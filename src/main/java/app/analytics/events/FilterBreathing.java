/*
 * Shared event named "filter_selected" with a one-entry params map, filter set to "Breathing
 * Exercises", handed to the ShareEvent constructor.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class FilterBreathing extends ShareEvent {

    public static final FilterBreathing INSTANCE = new FilterBreathing("filter_selected", MapsKt.mapOf(new Pair<>("filter", "Breathing Exercises")));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality looks only at the class: every FilterBreathing matches, while FilterAll and
        // FilterExercises never do despite the same event name.
        if (!(other instanceof FilterBreathing)) {
            return false;
        }
        FilterBreathing that = (FilterBreathing) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -960016248;
    }

    @Override
    public final String toString() {
        return "FilterBreathing";
    }

    public FilterBreathing(String name, Map params) {
        super(name, params);
    }

}
