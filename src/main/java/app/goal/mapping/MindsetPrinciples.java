/*
 * Holds six exercise categories as one ordered list, built once when the class loads.
 */
package app.goal.mapping;

import app.exercise.model.ExerciseCategories;

import java.util.List;

import app.util.collections.ArrayUtils;

public abstract class MindsetPrinciples {
    /**
     * Order follows the array, from ThankYourBody first to CalmControl last.
     */
    public static final List principles = ArrayUtils.listOf(new ExerciseCategories[]{ExerciseCategories.ThankYourBody, ExerciseCategories.PowerOfImagination, ExerciseCategories.BeForNotAgainst, ExerciseCategories.EmbraceDiscomfort, ExerciseCategories.BreatheBetter, ExerciseCategories.CalmControl});
}
