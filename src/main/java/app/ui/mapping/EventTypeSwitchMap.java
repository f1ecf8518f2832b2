/*
 * Maps each ExerciseQuestionType ordinal to a switch case label: OpenQuestion gets 1, every other
 * constant 0, the default.
 */
package app.ui.mapping;

import app.exercise2.ExerciseQuestionType;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$question$QuestionType;

    static {
        int[] ordinals = new int[ExerciseQuestionType.values().length];
        try {
            // If OpenQuestion is absent at runtime, its slot stays 0.
            ordinals[ExerciseQuestionType.OpenQuestion.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$question$QuestionType = ordinals;
    }
}
