/*
 * Analytics event "try_new_exercise_tapped", built through DefaultParamsEvent's one-argument
 * constructor, which supplies an empty parameter map. INSTANCE is shared.
 */
package app.analytics.events;

public final class TryNewExerciseClickEvent extends DefaultParamsEvent {

    public static final TryNewExerciseClickEvent INSTANCE = new TryNewExerciseClickEvent("try_new_exercise_tapped");

    public TryNewExerciseClickEvent(String str) {
        super(str);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TryNewExerciseClickEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return -658095073;
    }

    /**
     * Returns a fixed label, not the name given to the constructor.
     */
    public final String toString() {
        return "TryNewExerciseClick";
    }
}
