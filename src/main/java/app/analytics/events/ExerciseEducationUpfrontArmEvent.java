/*
 * Analytics event "exercise_education_upfront_arm", built from its name alone through
 * AnalyticsEvent. INSTANCE holds one shared object created at class load.
 */
package app.analytics.events;

public final class ExerciseEducationUpfrontArmEvent extends AnalyticsEvent {

    public static final ExerciseEducationUpfrontArmEvent INSTANCE = new ExerciseEducationUpfrontArmEvent("exercise_education_upfront_arm");

    public ExerciseEducationUpfrontArmEvent(String str) {
        super(str);
    }

    /**
     * Any instance of this class equals any other regardless of name, and null gives false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ExerciseEducationUpfrontArmEvent) && true;
        }
        return true;
    }

    public final int hashCode() {
        return 1871740615;
    }

    public final String toString() {
        return "ExerciseEducationUpfrontArm";
    }
}
