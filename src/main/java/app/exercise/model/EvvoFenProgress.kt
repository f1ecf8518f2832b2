package app.exercise.model

import app.exercise2.Exercise

data class EvvoFenProgress(
    val guide: EvvoFen,
    val exercises: Set<Exercise>,
) {
    /**
     * Each list is built on first read. Selectors 1 and 2 read other lazies, and none of those
     * lazies reads them back.
     */
    val limitedPairs: List<Any?> by lazy(ProgressSelector(1, this))

    val tipSteps: List<Any?> by lazy(ProgressSelector(4, this))

    val exerciseSteps: List<Any?> by lazy(ProgressSelector(5, this))

    val requiredSteps: List<Any?> by lazy(ProgressSelector(3, this))

    val pairedExercises: List<Any?> by lazy(ProgressSelector(0, this))

    val remainingPairs: List<Any?> by lazy(ProgressSelector(2, this))

    val completedDayNumbers =
        guide.tasks.mapNotNull { (day, steps) ->
            val mandatory = steps.filter { it.task.isMandatory }

            // A day with no mandatory tasks also counts as complete, because all() on an empty
            // list is true.
            if (mandatory.all { it.isCompleted }) {
                day
            } else {
                null
            }
        }.sorted()

    /** Whether the guide has started and is not finished: changing goal now would drop it. */
    val isInProgress: Boolean
        get() = guide.status == SessionStatus.InProgress || guide.status == SessionStatus.ReadyToFinish

    /** The weeks of the guide used so far, the day begun counting: on its third day 3/7; 0 before it starts. */
    val completedWeeks: Float
        get() = if (guide.startedAt == null) 0f else (guide.currentDay + 1) / 7f
}
