package app.player.end

/**
 * An action of the end-of-session screen: continue, show the statistics, add the exercise back to
 * the goals, mark the reminder's session complete, or dismiss the shown view event.
 */
abstract class EndAction
