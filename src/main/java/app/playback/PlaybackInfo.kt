package app.playback

/** A playback flow's item that FlowMapper's mode 0 turns into true; it reads none of its members. */
abstract class PlaybackInfo
