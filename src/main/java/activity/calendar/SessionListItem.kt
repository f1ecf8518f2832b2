package activity.calendar

import app.holder.TextHolder
import app.holder.TextHolder2
import app.theme2.IconResource

/**
 * Model for a session list item.
 */
data class SessionListItem(
    val exerciseId: String,
    val title: TextHolder,
    val subtitle: TextHolder2,
    val icon: IconResource,
    val imageRes: Int,
)
