package debugexercises

import debug.exercises.DebugExercisesAction

/** Selects the debug exercise list's filter. */
object DebugExercisesFilterClick : DebugExercisesAction()
