/*
 * Builds, once at class load, a table from ScoreComparison ordinals to small case numbers, and
 * constants not listed here map to 0.
 */
package app.exercise.model;

import app.exercise.comparison.ScoreComparison;

public abstract class ComparisonResultMap {

    // Maps each ScoreComparison ordinal to its switch case index.
    public static final int[] scoreComparisonSwitchMap;

    static {
        final int[] ordinals = new int[ScoreComparison.values().length];
        // If this constant is absent at run time, the error is swallowed and its slot stays 0.
        try {
            ordinals[ScoreComparison.WhenPostHigherThanPre.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScoreComparison.WhenPreHigherThanPost.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        scoreComparisonSwitchMap = ordinals;
    }
}
