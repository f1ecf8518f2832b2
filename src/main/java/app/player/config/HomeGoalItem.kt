package app.player.config

import androidx.annotation.DrawableRes
import app.holder.TextHolder2
import app.home.navigation.HomeViewEvent

/**
 * An entry of the home screen's goal section; tapping it sends [clickAction].
 */
data class HomeGoalItem(
    val goalId: String,
    val goalTitle: TextHolder2,
    val goalSmallDescription: TextHolder2,
    val isBellVisible: Boolean,
    val clickAction: HomeViewEvent,
    @DrawableRes val backgroundImageRes: Int,
)
