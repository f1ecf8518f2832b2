package app.lanrarex

import navigation.NavDestinationType

data class LanraRexState(
    val isPlaying: Boolean,
    val totalDuration: Long,
    val currentTime: Long,
    val shouldShowControls: Boolean,
    val viewEvent: NavDestinationType?
) {
    /**
     * Set from isPlaying on every construction, including copy(), so both always match.
     */
    val isPlayingCopy: Boolean = isPlaying

    // The state never holds a video, so lanraRex is always reported as null.
    override fun toString(): String =
        "LanraRexState(lanraRex=null, isPlaying=" + isPlaying + ", totalDuration=" + totalDuration +
            ", currentTime=" + currentTime + ", shouldShowControls=" + shouldShowControls +
            ", viewEvent=" + viewEvent + ")"
}
