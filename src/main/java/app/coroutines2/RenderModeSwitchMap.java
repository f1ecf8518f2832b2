/*
 * Builds an int table, sized to BaselineLevel's constant count, that a switch can index.
 */
package app.coroutines2;

import app.exercise.model.BaselineLevel;

public abstract class RenderModeSwitchMap {
    public static final int[] $SwitchMap$app$exercise$model$RenderMode;

    static {
        int[] ordinals = new int[BaselineLevel.values().length];
        try {
            BaselineLevel mode = BaselineLevel.Baseline;
            // Slot 1 is written directly rather than through an ordinal lookup; every other slot
            // stays 0.
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$exercise$model$RenderMode = ordinals;
    }
}
