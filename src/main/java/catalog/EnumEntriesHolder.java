package catalog;

import settings.AppearanceMode;

import app.work.GoalDisclaimerViewEvent;

import kotlin.enums.EnumEntries;

/**
 * appearance modes
 */
public abstract class EnumEntriesHolder {
    /**
     * Built once at class initialization from AppearanceMode.values().
     */
    public static final EnumEntries entries = GoalDisclaimerViewEvent.entriesOf(AppearanceMode.values());
}
