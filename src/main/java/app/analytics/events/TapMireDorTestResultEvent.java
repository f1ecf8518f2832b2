/*
 * Share event named "tap_share" through ShareEvent's mask, with two parameters: origin
 * "hypnotizability_test_result_share" and exercise_id "hypnotizabilityTest". The static block
 * fills a two-slot array and builds the map from it with MapBuilderKt.mapOf.
 */
package app.analytics.events;

import java.util.Map;

import app.exercise.model.ExerciseCatalog;
import app.util.collections.MapBuilderKt;
import kotlin.Pair;

public final class TapMireDorTestResultEvent extends ShareEvent {

    public static final TapMireDorTestResultEvent INSTANCE;

    static {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("origin", "hypnotizability_test_result_share");
        // Reading the field makes sure the catalog class is initialised
        ExerciseCatalog experienceHelper = ExerciseCatalog.GarsaRa;
        pairs[1] = new Pair("exercise_id", "hypnotizabilityTest");
        // With mask 1, 1 & 1 is nonzero, so the null name becomes "tap_share"; 1 & 2 is zero, so
        // the two-entry map is kept as given.
        INSTANCE = new TapMireDorTestResultEvent(null, MapBuilderKt.mapOf(pairs), 1);
    }

    public TapMireDorTestResultEvent(String event, Map map, int i) {
        super(event, map, i);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TapMireDorTestResultEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -781294835;
    }

    public final String toString() {
        return "TapMireDorTestResult";
    }
}
