package app.breadcrumbs.handlers

/**
 * What the user does on the arm instructions, and what the animation reports: begin and skip lead
 * to the exercise, back leaves, replay restarts the animation, and the animation's end shows the
 * begin and replay buttons.
 */
abstract class BreadcrumbHandler

typealias ArmInstructionsAction = BreadcrumbHandler

typealias ArmViewAction = BreadcrumbHandler

/** Replay the animation. */
object FirstAnimationAction : BreadcrumbHandler()

typealias ReplayAnimation = FirstAnimationAction
