package debug.exercises

/**
 * The debug exercise list's filter; the state holds it while it is selected.
 */
object DebugExercisesFilter
