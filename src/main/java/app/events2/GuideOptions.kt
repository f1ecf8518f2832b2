package app.events2

import app.holder.TextHolder2

/**
 * Updated through copy, so hasDayIndex is recomputed each time.
 */
data class GuideOptions(

    // Whether this section should be available
    val isSectionAvailable: Boolean,
    // The text representing the start date
    val date: TextHolder2,
    // The current day of the guide
    val dayIndex: Int,
)
{
    /**
     * Computed once at construction. A dayIndex of 0, used when there is no guide, yields false.
     */
    val hasDayIndex = this.dayIndex > 0
}
