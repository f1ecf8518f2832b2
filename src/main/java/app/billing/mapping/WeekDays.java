/*
 * Exposes the seven java.time.DayOfWeek constants once as a shared Kotlin EnumEntries list.
 */
package app.billing.mapping;

import app.work.GoalDisclaimerViewEvent;

import java.time.DayOfWeek;

public abstract class WeekDays {
    public static final kotlin.enums.EnumEntries daysOfWeek = kotlin.enums.EnumEntriesKt.enumEntries(DayOfWeek.values());
}
