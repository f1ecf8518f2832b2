/*
 * One day cell in a calendar week: its date, selection and highlight flags, title and subtitle
 * texts, optional icon, and immutable session rows.
 */
package activity.calendar

import app.holder.TextHolder2
import app.theme2.IconResource
import java.time.ZonedDateTime
import kotlinx.collections.immutable.ImmutableList

data class DayItem(
    val date: ZonedDateTime,
    val isSelected: Boolean,
    val isHighlighted: Boolean,
    val title: TextHolder2,
    val subtitle: TextHolder2,
    val icon: IconResource?,
    val sessions: ImmutableList<SessionListItem>
)
