/*
 * Pairs an EvvoFenTask with whether that task has been completed.
 */
package app.exercise.model

data class EvvoFenTaskState(
    val task: EvvoFenTask,
    val isCompleted: Boolean
)
