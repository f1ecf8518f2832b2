/*
 * Shared event named "show_post_exercise_screen", built through the DefaultParamsEvent
 * constructor, which receives only the name.
 */
package app.analytics.events;

public final class ShowPostExerciseScreen extends DefaultParamsEvent {

    public static final ShowPostExerciseScreen INSTANCE = new ShowPostExerciseScreen("show_post_exercise_screen");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality checks the class and nothing else, so every instance is equal to every other;
        // the constant hashCode matches that rule.
        if (!(other instanceof ShowPostExerciseScreen)) {
            return false;
        }
        ShowPostExerciseScreen that = (ShowPostExerciseScreen) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 957552397;
    }

    @Override
    public final String toString() {
        return "ShowPostExerciseScreen";
    }

    public ShowPostExerciseScreen(String name) {
        super(name);
    }

}
