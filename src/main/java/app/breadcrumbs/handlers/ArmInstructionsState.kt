/*
 * Immutable UI state whose body properties derive a begin-button label from isGarsaRa and a start
 * route from isFirstAnimation.
 */
package app.breadcrumbs.handlers

import app.holder.ResourceHolder
import com.zalvara.feature.sollevik.R
import navigation.NavDestinationType

data class ArmInstructionsState(
    val isGarsaRa: Boolean,
    val isBeginButtonVisible: Boolean,
    val isReplayButtonVisible: Boolean,
    val isFirstAnimation: Boolean,
    val isPlaying: Boolean,
    val showSkipButton: Boolean,
    val viewEvent: NavDestinationType?,
) {
    /**
     * As body properties, these are left out of equals, hashCode and toString, but copy()
     * recomputes them.
     */
    val beginButtonLabel: ResourceHolder = if (isGarsaRa) {
        ResourceHolder(id = R.string.all_done_begin)
    } else {
        ResourceHolder(id = R.string.lets_begin)
    }

    val startRoute: String =
        if (isFirstAnimation) {
            "intro_wait"
        } else {
            "back_to_start"
        }
}
