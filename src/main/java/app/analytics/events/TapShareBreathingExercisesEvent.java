/*
 * Share event recording origin "breathing_exercises_list". Like the other mask-1 share events, it
 * is sent under ShareEvent's default name "tap_share".
 */
package app.analytics.events;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class TapShareBreathingExercisesEvent extends ShareEvent {

    public static final TapShareBreathingExercisesEvent INSTANCE;

    static {
        // The null name is never used because bit 0 of mask 1 selects "tap_share". With mask 0,
        // the public constructor would forward whatever name it is given.
        INSTANCE = new TapShareBreathingExercisesEvent(null, MapsKt.mapOf(new Pair("origin", "breathing_exercises_list")), 1);
    }

    public TapShareBreathingExercisesEvent(String event, Map map, int i) {
        super(event, map, i);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TapShareBreathingExercisesEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -913705125;
    }

    public final String toString() {
        return "TapShareBreathingExercises";
    }
}
