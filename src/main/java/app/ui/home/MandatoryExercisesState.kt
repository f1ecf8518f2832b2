/*
 * Mandatory exercises section state; imageRes must be a drawable resource id, and endIcon may be
 * absent.
 */
package app.ui.home

import androidx.annotation.DrawableRes
import app.holder.TextHolder2
import app.theme2.IconResource

data class MandatoryExercisesState(
    val title: TextHolder2,
    val subtitle: TextHolder2?,
    val brandText: TextHolder2,
    @DrawableRes val imageRes: Int,
    val endIcon: IconResource?
)
