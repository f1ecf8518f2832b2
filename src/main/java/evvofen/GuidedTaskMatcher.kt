/*
 * Decides whether a stored task counts as completing a guide task by comparing type names and, for
 * exercise steps, exercise ids.
 */
package evvofen

import app.exercise.model.ExerciseStep
import app.exercise.model.EvvoFenTask
import com.zalvara.reverihealth.core.database.entity.EvvoFenEntity

/**
 * Shared matching logic between a [EvvoFenEntity.Task] and a
 * [EvvoFenTask].
 */
class GuidedTaskMatcher {
    fun matches(
        guidedTask: EvvoFenTask,
        task: EvvoFenEntity.Task,
    ): Boolean =
        if (guidedTask.type is ExerciseStep) {
            guidedTask.type.name == task.type &&
                guidedTask.type.exerciseId == task.session?.exerciseId
        } else {
            guidedTask.type.name == task.type
        }
}
