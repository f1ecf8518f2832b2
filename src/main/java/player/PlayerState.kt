/*
 * Holds the playback, progress, skip and debug display values that the player view model updates.
 */
package player

data class PlayerState(
    val isPlaying: Boolean,
    val isCompleted: Boolean,
    val progress: Float,
    val exerciseViewData: PlayerExerciseViewData?,
    val canSkipIntroduction: Boolean,
    val showDebugControls: Boolean,
    val debugControlsData: DebugControlsData,
)
