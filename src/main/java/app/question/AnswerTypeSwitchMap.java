package app.question;

import app.exercise.answer.AnswerType;

public abstract class AnswerTypeSwitchMap {
    public static final int[] $SwitchMap$app$exercise$answer$AnswerType;

    static {
        // Only Numeric maps to 1; other types keep 0 and take the default branch.
        int[] ordinals = new int[AnswerType.values().length];
        try {
            ordinals[AnswerType.Numeric.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$exercise$answer$AnswerType = ordinals;
    }
}
