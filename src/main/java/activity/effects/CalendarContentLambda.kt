/*
 * Composable lambdas kept as top-level values: two session-row previews, a card around
 * ActionLambda.Activities, and two silver arrow icons for a calendar next button. Callers pass
 * them as content slots, and each reads composition locals only when invoked.
 */
package activity.effects

import activity.calendar.SessionListItem
import activity.components.CardItem
import activity.components.SessionItem
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.R
import app.holder.TextHolder
import app.theme2.AppColors
import app.theme2.LocalTypeScaleSmall
import app.theme2.SessionColors

// Sample session rows built from mock data
val RelieveStressSessionPreview: @Composable () -> Unit = {
    Box(Modifier.padding(LocalTypeScaleSmall.current.horizontal)) {
        // Arguments are positional: id, title, subtitle, color, then a raw integer.
        SessionItem(
            SessionListItem(
                "mockId",
                TextHolder("Relieve Stress"),
                TextHolder("You reported an improvement."),
                SessionColors.RelieveStress,
                2131231080
            )
        )
    }
}

/**
 * Same layout as the stress preview, differing only in text, color and the integer.
 */
val EnhanceFocusSessionPreview: @Composable () -> Unit = {
    Box(Modifier.padding(LocalTypeScaleSmall.current.horizontal)) {
        SessionItem(
            SessionListItem(
                "mockId",
                TextHolder("Enhance Focus"),
                TextHolder("You completed this exercise."),
                SessionColors.EnhanceFocus,
                2131231066
            )
        )
    }
}

/**
 * The Activities lambda fills the card's content slot.
 */
val ActivitiesCard: @Composable () -> Unit = {
    CardItem(
        content = ActionLambda.Activities
    )
}

/**
 * Both icons share description and tint, so only the drawable differs.
 */
val NextButtonFilledIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.calendar_icons_calendar_arrow_right_filled),
        contentDescription = "Calendar next button",
        tint = AppColors.Silver
    )
}

val NextButtonIcon: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.calendar_icons_calendar_arrow_right),
        contentDescription = "Calendar next button",
        tint = AppColors.Silver
    )
}
