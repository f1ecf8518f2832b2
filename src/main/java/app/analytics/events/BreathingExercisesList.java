/*
 * Single shared analytics event named "breathing_exercises_list", built on the one-argument base
 * constructor so its params map is empty.
 */
package app.analytics.events;

public final class BreathingExercisesList extends AnalyticsEvent {

    public static final BreathingExercisesList INSTANCE = new BreathingExercisesList("breathing_exercises_list");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the runtime type, so every BreathingExercisesList equals every
        // other, matching the constant hash code below.
        if (!(other instanceof BreathingExercisesList)) {
            return false;
        }
        BreathingExercisesList that = (BreathingExercisesList) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -552742930;
    }

    @Override
    public final String toString() {
        return "BreathingExercisesList";
    }

    public BreathingExercisesList(String name) {
        super(name);
    }

}
