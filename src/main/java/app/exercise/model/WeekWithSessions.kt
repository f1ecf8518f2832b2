package app.exercise.model

import collection.ExerciseItemBuilder

/**
 * Pairs a week index with its days; index is not range-checked.
 */
data class WeekWithSessions(val index: Int, val days: ExerciseItemBuilder)
