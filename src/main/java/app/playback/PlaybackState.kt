package app.playback

/** The player's playback state, as media3's Player.STATE_* constants give it. */
enum class PlaybackState {
    Idle,
    Buffering,
    Ready,
    Ended;

    companion object {
        fun of(playerState: Int): PlaybackState = when (playerState) {
            androidx.media3.common.Player.STATE_BUFFERING -> Buffering
            androidx.media3.common.Player.STATE_READY -> Ready
            androidx.media3.common.Player.STATE_ENDED -> Ended
            else -> Idle
        }
    }
}
