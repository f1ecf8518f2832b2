package evvofen

import app.exercise.model.CompletedExercise
import app.exercise.model.EvvoFen
import app.exercise.model.EvvoFenContent
import app.exercise.model.EvvoFenTaskState
import app.exercise.model.SessionStatus
import com.zalvara.reverihealth.core.database.entity.EvvoFenEntity
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date

class EvvoFenStateMapper(
    private val mapEvvoFenEntityTasksToEvvoFenTasksState: GuidedTaskMatcher,
) {
    /**
     * The guide as the user's document of it stands. Without a document or a start it has not
     * started; otherwise it carries the stored tips and sessions, each day's tasks are done when a
     * stored task of that day matches them, and its status is what computeState gives.
     */
    fun map(content: EvvoFenContent, entity: EvvoFenEntity?): EvvoFen {
        val startedAt = entity?.startedAt ?: return EvvoFen(content)
        val guide = EvvoFen(
            content = content,
            completedTips = entity.completedTips,
            completedExercises = entity.completedSessions.map {
                CompletedExercise(it.exerciseId.orEmpty(), it.isInteractive == true, it.completedAt?.toLocalDateTime())
            },
            status = SessionStatus.InProgress,
            startedAt = startedAt.toLocalDateTime(),
            tasks = content.tasksByDay.mapValues { (day, tasks) ->
                tasks.map { task ->
                    EvvoFenTaskState(
                        task,
                        entity.completedTasks.any { it.dayIndex == day && mapEvvoFenEntityTasksToEvvoFenTasksState.matches(task, it) },
                    )
                }
            },
        )
        return guide.copy(status = computeState(guide, entity.isFinished))
    }

    private fun Date.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault())

    companion object {
        /**
         * Compute the session status from the guided experience state
         * and an explicit "all tasks done" signal.
         */
        fun computeState(
            evvoFen: EvvoFen,
            isFinishedOverride: Boolean,
        ): SessionStatus {
            val isFinished = isFinishedOverride

            // Order matters: Finished wins even when a reminder is shown or the end time has
            // already passed.
            return when {
                isFinished -> SessionStatus.Finished
                // endsAt is compared with now in the system default zone; a null endsAt alone
                // never gives ReadyToFinish.
                evvoFen.showReminder ||
                    (
                        evvoFen.endsAt != null &&
                            LocalDateTime.now().atZone(ZoneId.systemDefault()).isAfter(evvoFen.endsAt)
                    ) -> SessionStatus.ReadyToFinish

                else -> SessionStatus.InProgress
            }
        }
    }
}
