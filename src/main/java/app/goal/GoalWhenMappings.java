/*
 * Builds a lookup table once, when the class is initialized, that turns Goal ordinals into case
 * numbers starting at 1. GoalTitleMapper switches on those numbers.
 */
package app.goal;

import app.exercise.model.Goal;

// Maps a goal's ordinal to the case index used by GoalTitleMapper.
public abstract class GoalWhenMappings {
    public static final int[] goalSwitchMap;

    static {
        // The array length is Goal.values().length. Slots never written stay 0, and
        // GoalTitleMapper treats 0 as no match.
        int[] map = new int[Goal.values().length];
        try {
            // Each store puts ordinal n at case n+1, so ordinal 4 becomes case 5, "To Overcome
            // Fear of Flying". Goal needs at least 13 constants: with fewer, a store throws
            // ArrayIndexOutOfBoundsException, which the NoSuchFieldError catch does not handle,
            // and class initialization fails.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[9] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[10] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[11] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned after every store, so readers see the finished table; the class
        // initializer's guarantees make it visible.
        goalSwitchMap = map;
    }
}
