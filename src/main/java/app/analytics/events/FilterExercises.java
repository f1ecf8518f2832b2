/*
 * Shared event named "filter_selected" whose params map has the one entry filter set to
 * "Exercises", passed to the ShareEvent constructor.
 */
package app.analytics.events;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class FilterExercises extends ShareEvent {

    public static final FilterExercises INSTANCE = new FilterExercises("filter_selected", MapsKt.mapOf(new Pair<>("filter", "Exercises")));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type-only equality keeps this apart from the other filter events sharing
        // "filter_selected"; its params are never compared.
        if (!(other instanceof FilterExercises)) {
            return false;
        }
        FilterExercises that = (FilterExercises) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 250549921;
    }

    @Override
    public final String toString() {
        return "FilterExercises";
    }

    public FilterExercises(String name, Map params) {
        super(name, params);
    }

}
