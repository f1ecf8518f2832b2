package app.exercise.model

import java.time.DayOfWeek
import kotlinx.serialization.Serializable

/**
 * Represents a reminder for exercising
 *
 * @property exerciseId ID of the exercise to be reminded
 * @property weekDays Days of week to be reminded
 * @property timeInMinutes Time of day to be reminded in minutes
 * based from the start of this day
 * @property timeOffsetInMinutes Offset from the time of the day to be
 * reminded in minutes to adjust the reminder
 */
@Serializable
data class IxvoBex(
    val exerciseId: String,
    val weekDays: Set<DayOfWeek>,
    val timeInMinutes: Int,
) {
    /**
     * Computed once from timeInMinutes, 15 minutes earlier: 540 (09:00) gives 525 (08:45); times
     * before 00:15 go negative.
     */
    val timeOffsetInMinutes: Int = timeInMinutes - MINUTES_BEFORE_DEFAULT

    companion object {
        /** Used for default offset time */
        const val MINUTES_BEFORE_DEFAULT = 15
    }
}
