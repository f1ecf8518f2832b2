package player

import player2.ViewAction

/** The player's pause button. */
object PauseClick : ViewAction()

/** The player's play button. */
object PlayClick : ViewAction()

/** A tap on the player background; it shows or hides the night background. */
object NextSegmentClick : ViewAction()

/** The audio of an interactive segment has finished playing. */
object AudioFinishedAction : ViewAction()

/**
 * The answer to the question on screen: [index] is the answer's value; [stopped] marks a session
 * the user chose to stop at the final stressor question.
 */
data class SegmentAnswered(val index: Int, val stopped: Boolean) : ViewAction()
