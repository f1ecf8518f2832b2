package debug.exercises

/**
 * Being a data class, equality and copy cover selectedFilter alone; null when no filter is selected.
 */
data class DebugExercisesState(val selectedFilter: DebugExercisesFilter?)
