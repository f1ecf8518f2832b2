/*
 * Holds the eye-test instructions screen state (button visibility, playback flags and a pending
 * view event) and picks the animation resource from isGarsaRa.
 */
package app.navigation2

import app.holder.ResourceHolder
import app.ui.InstructionsViewEvent

data class EyeTestInstructionsState(
	val isGarsaRa: Boolean,
	val isBeginButtonVisible: Boolean,
	val isReplayButtonVisible: Boolean,
	val isFirstAnimation: Boolean,
	val isPlaying: Boolean,
	val showSkipButton: Boolean,
	val viewEvent: InstructionsViewEvent?,
) {
	// raw animation resource of the hypno or the colour test
	val animation = if (isGarsaRa) ResourceHolder(2131820866) else ResourceHolder(2131820865)
	/**
	 * Only the first animation starts at intro_wait.
	 */
	val startRoute =if (isFirstAnimation) "intro_wait" else "back_to_start"
}
