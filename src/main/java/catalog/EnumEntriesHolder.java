/*
 * Holds a static EnumEntries list over AppearanceMode.values(), built once at class
 * initialization.
 */
package catalog;

import app.appearance.AppearanceMode;

import app.work.GoalDisclaimerViewEvent;

import kotlin.enums.EnumEntries;

/**
 * appearance modes
 */
public abstract class EnumEntriesHolder {
    public static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(AppearanceMode.values());
}
