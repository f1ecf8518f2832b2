package app.timeline;

import app.ui.home.ExerciseStatus;

/** Maps {@link ItemState} ordinals to branch numbers; only {@code Locked} (ordinal 2) has a branch. */
public abstract class ItemStateSwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        // Sized from values(), so every ordinal is a valid index. Slots other than 2 stay 0,
        // meaning no branch.
        int[] map = new int[ExerciseStatus.values().length];
        // If Locked is missing at run time, the error is swallowed and slot 2 stays 0.
        try {
            ExerciseStatus locked = ExerciseStatus.Locked;
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
