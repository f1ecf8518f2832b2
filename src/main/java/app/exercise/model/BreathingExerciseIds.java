/*
 * Holds the fixed exercise id strings, built once when the class loads and after the two catalog
 * classes have been initialized.
 */
package app.exercise.model;

import java.util.List;

public abstract class BreathingExerciseIds {

    public static final List<String> exerciseIds;

    static {
        // Reading the companions initializes their classes.
        final Object catalog = ExerciseCatalog.Companion;

        final Object categories = ExerciseCategories.Companion;

        final Object catalogAgain = ExerciseCatalog.Companion;

        // The three ids are handed over in this order.
        exerciseIds = app.util.collections.A_2.g(new String[]{
                "cyclicSighing",
                "moment_breatheBetter",
                "boxBreathing"
        });
    }
}
