/*
 * Day tracker data. VariantMotivationState counts it complete once currentDayIndex reaches
 * totalDays - 1.
 */
package evvofen.state

import app.holder.TextHolder2 as TextHolder

data class TrackerViewState(
    val totalDays: Int,
    val dateText: TextHolder,
    val selectedDayIndex: Int,
    val currentDayIndex: Int,
    val completedDayIndexes: Set<Int>
)
