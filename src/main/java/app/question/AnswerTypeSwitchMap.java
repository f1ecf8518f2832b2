/*
 * Builds an ordinal-indexed table for a switch over ExerciseQuestionType.
 */
package app.question;

import app.exercise2.ExerciseQuestionType;

public abstract class AnswerTypeSwitchMap {
    public static final int[] $SwitchMap$app$exercise$answer$AnswerType;

    static {
        int[] ordinals = new int[ExerciseQuestionType.values().length];
        try {
            // Only Numeric maps to case 1; every other constant keeps 0, the no-case value.
            ordinals[ExerciseQuestionType.Numeric.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$exercise$answer$AnswerType = ordinals;
    }
}
