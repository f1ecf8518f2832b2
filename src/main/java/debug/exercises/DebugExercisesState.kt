package debug.exercises

import button.ButtonBuilder

/**
 * Being a data class, equality and copy cover viewEvent alone.
 */
data class DebugExercisesState(val viewEvent: ButtonBuilder?)
