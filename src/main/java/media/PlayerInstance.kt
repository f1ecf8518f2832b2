package media

/** The video player a learning-video view model gets (one per view model). */
typealias PlayerInstance = androidx.media3.exoplayer.ExoPlayer
