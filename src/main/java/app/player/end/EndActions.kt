package app.player.end

/** The continue button: opens the exercise's schedule settings. */
object ContinueAction : EndAction()

/** The statistics button: opens the share screen with the session statistics. */
object ShowStatsAction : EndAction()

/** Adds the exercise back to the goals after it was removed (see ResetToJustAddedAction). */
object RestartAction : EndAction()

/** The screen handled the view event it was given. */
object DismissAction : EndAction()
