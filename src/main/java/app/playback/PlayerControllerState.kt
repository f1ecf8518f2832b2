package app.playback

/** What the connected player reports: its playback state, whether it plays, and the current track's timing. */
data class PlayerControllerState(
    val playbackState: PlaybackState,
    val isPlaying: Boolean,
    val trackInfo: TrackInfo,
    val currentMediaItemId: String? = null,
) {
    val positionMs: Long get() = trackInfo.position

    val durationMs: Long get() = trackInfo.duration

    val isEnded: Boolean get() = playbackState == PlaybackState.Ended
}
