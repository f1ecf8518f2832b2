/*
 * Immutable calendar screen state: header date text, stats rows, pager button visibility, starting
 * page, and an optional pending route.
 */
package activity.calendar

import app.holder.TextHolder2
import app.mapping.StatsListItem
import kotlinx.collections.immutable.ImmutableList

data class ActivityState(
    val selectedDate: TextHolder2,
    val stats: ImmutableList<StatsListItem>,
    val isNextButtonVisible: Boolean,
    val isPrevButtonVisible: Boolean,
    val initialPageIndex: Int,
    val viewEvent: CalendarRoute?
)
