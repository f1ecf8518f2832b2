package debug.exercises

/**
 * An action of the debug exercise list.
 */
abstract class DebugExercisesAction

/** Clears the selected filter. */
object DebugExercisesReset : DebugExercisesAction()
