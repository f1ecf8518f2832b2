/*
 * Holds one intro guide task's id, type, texts and image resource, plus the two flags TaskItem
 * uses to choose its icon.
 */
package app.ui.compose2

import app.analytics.events.EventName
import app.holder.TextHolder2

data class IntroGuideTaskItem(
    val id: String,
    val type: EventName,
    val title: TextHolder2,
    val subtitle: TextHolder2,
    val footerText: TextHolder2?,
    val imageRes: Int,
    val isCompleted: Boolean,
    val isMandatory: Boolean
)
