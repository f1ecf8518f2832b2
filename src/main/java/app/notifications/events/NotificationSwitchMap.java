/*
 * Builds goalOrdinalMap once, when the class is initialized, as an int array sized to
 * Goal.values(). Indices 0 through 12 each receive a distinct case number from 1 to 13, and any
 * slot not written keeps the default 0.
 */
package app.notifications.events;

import app.exercise.model.Goal;

// Maps Goal ordinals to the case numbers of a switch over that enum
public abstract class NotificationSwitchMap {
    public static final int[] goalOrdinalMap;

    static {
        // The length comes from Goal.values(), so the table grows with the enum, while the
        // assignments below cover only indices 0 to 12.
        int[] mapping = new int[Goal.values().length];
        try {
            // Reading the static Goal.Companion field makes sure Goal is initialized before the
            // slot is written. Each block catches only NoSuchFieldError, so one failing block does
            // not stop the others.
            Goal.Companion companion = Goal.Companion;
            // Indices run up to 12, so Goal needs at least 13 constants. A shorter enum
            // throws an index error that these catches do not cover.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Goal.Companion companion = Goal.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Goal.Companion companion = Goal.Companion;
            // This write is the reason the table is not in ordinal order: ordinal 5 maps to case
            // 3, for example, while ordinal 2 maps to case 6.
            mapping[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Goal.Companion companion = Goal.Companion;
            mapping[7] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Goal.Companion companion = Goal.Companion;
            mapping[11] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            Goal.Companion companion = Goal.Companion;
            mapping[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            Goal.Companion companion = Goal.Companion;
            mapping[3] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            Goal.Companion companion = Goal.Companion;
            mapping[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            Goal.Companion companion = Goal.Companion;
            mapping[12] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            Goal.Companion companion = Goal.Companion;
            mapping[4] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            Goal.Companion companion = Goal.Companion;
            mapping[8] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            Goal.Companion companion = Goal.Companion;
            mapping[10] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            Goal.Companion companion = Goal.Companion;
            mapping[9] = 13;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every slot has been written.
        goalOrdinalMap = mapping;
    }
}
