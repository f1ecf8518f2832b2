package app.navigation2

import app.ui.InstructionsViewEvent

/**
 * What the user does on the eye instructions, and what the animation reports: begin and skip lead
 * to the arm instructions, back leaves, replay restarts the animation, and the animation's end
 * shows the begin and replay buttons.
 */
abstract class ViewAction

/** Back: leave the instructions. */
object ViewActionStart : ViewAction()

/** Begin: on to the arm instructions. */
object ViewActionNavigate : ViewAction()

/** Skip: on to the arm instructions as well. */
object ViewActionDismiss : ViewAction()

/** Replay the animation. */
object ViewActionPress : ViewAction()

/** The animation has ended. */
object ViewActionReplay : ViewAction()

/** The pending event has been handled. */
object ViewActionClose : ViewAction()

/** The event that takes the screen back. */
object NavigationTarget : InstructionsViewEvent()
