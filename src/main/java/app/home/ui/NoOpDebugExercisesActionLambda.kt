/*
 * Callback that ignores every DebugExercisesAction passed to it.
 */
package app.home.ui

import debug.exercises.DebugExercisesAction

val NoOpDebugExercisesActionLambda: (DebugExercisesAction) -> Unit = { /* empty */ }
