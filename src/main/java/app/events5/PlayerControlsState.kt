/*
 * Immutable playback-control values: a play flag, a progress float and debug-controls data.
 */
package app.events5

import player.DebugControlsData

data class PlayerControlsState(
    val isPlaying: Boolean,
    val progress: Float,
    val showDebugControls: Boolean,
    val debugControlsData: DebugControlsData
)
