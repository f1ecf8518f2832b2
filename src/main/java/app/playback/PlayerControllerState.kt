package app.playback

/** What the connected player reports: its playback state, whether it plays, and the current track's timing. */
data class PlayerControllerState(
    val playbackState: PlaybackState,
    val isPlaying: Boolean,
    val trackInfo: TrackInfo,
)
