/*
 * One page of a what's-new screen, with a drawable image, title and subtitle.
 */
package app.exercise.model

import androidx.annotation.DrawableRes
import app.holder.TextHolder2

data class WhatsNewPage(
    @DrawableRes val imageRes: Int,
    val title: TextHolder2,
    val subtitle: TextHolder2
)
