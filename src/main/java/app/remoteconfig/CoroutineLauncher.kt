package app.remoteconfig

/** Base of the remote-config experiment arms ([Mode]: Baseline, Variant). */
abstract class CoroutineLauncher
