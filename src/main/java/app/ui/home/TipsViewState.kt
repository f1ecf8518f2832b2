/*
 * Tips section state whose subtitle and end icon may be null.
 */
package app.ui.home

import app.holder.TextHolder2
import app.theme2.IconResource

data class TipsViewState(
    val title: TextHolder2,
    val subtitle: TextHolder2?,
    val brandText: TextHolder2,
    val endIcon: IconResource?
)
