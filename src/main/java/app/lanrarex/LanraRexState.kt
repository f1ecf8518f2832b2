/*
 * Immutable snapshot of the video screen: the video, a playback flag, duration and position,
 * control visibility and an optional navigation event.
 */
package app.lanrarex

import navigation.NavDestinationType

data class LanraRexState(
    val lanraRex: LanraRex? = null,
    val isPlaying: Boolean,
    val totalDuration: Long,
    val currentTime: Long,
    val shouldShowControls: Boolean,
    val viewEvent: NavDestinationType? = null
) {
    /**
     * Body property set once at construction, so it is left out of equals, hashCode and toString,
     * and copy recomputes it from isPlaying.
     */
    val isPlayingCopy: Boolean = isPlaying

    // The video is reported first, as it is declared first.
    override fun toString(): String =
        "LanraRexState(lanraRex=" + lanraRex + ", isPlaying=" + isPlaying + ", totalDuration=" + totalDuration +
            ", currentTime=" + currentTime + ", shouldShowControls=" + shouldShowControls +
            ", viewEvent=" + viewEvent + ")"
}
