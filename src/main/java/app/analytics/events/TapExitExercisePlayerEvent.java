/*
 * Analytics event "tap_exit_exercise_player", using DefaultParamsEvent's one-argument constructor,
 * which pairs the name with an empty parameter map. INSTANCE is shared.
 */
package app.analytics.events;

public final class TapExitExercisePlayerEvent extends DefaultParamsEvent {

    public static final TapExitExercisePlayerEvent INSTANCE = new TapExitExercisePlayerEvent("tap_exit_exercise_player");

    public TapExitExercisePlayerEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TapExitExercisePlayerEvent) && true;
        }
        return true;
    }

    /**
     * Constant hash, consistent with class-only equality.
     */
    public final int hashCode() {
        return 1797167886;
    }

    public final String toString() {
        return "TapExitExercisePlayer";
    }
}
