/*
 * One section row: a title, optional start and end images, and a click event.
 */
package app.ui.event

import app.holder.TextHolder2

data class SectionItem(
    val title: TextHolder2,
    val imageRes: Int?,
    val endImageRes: Int?,
    val clickAction: SectionClick
)
