/*
 * Holds one session of a seven-day exercise plan: its content, completed tips and exercises,
 * status, start time and per-day task states. Body properties are computed once at construction,
 * in declaration order, so endsAt feeds daysElapsed, which feeds currentDay, and the step counts
 * feed remainingSteps and nextPrompt. These properties take no part in equals, and copy computes
 * them again.
 */
package app.exercise.model

import app.time.toZonedHolder
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.NoWhenBranchMatchedException

data class EvvoFen(
    val content: EvvoFenContent,
    val completedTips: List<String>,
    val completedExercises: List<CompletedExercise>,
    val status: SessionStatus,
    val startedAt: LocalDateTime?,
    val tasks: Map<Int, List<EvvoFenTaskState>>,
) {
    /**
     * A fresh session for the given content, with no start time, nothing done and no task states.
     */
    constructor(tStarter: EvvoFenContent) : this(
        content = tStarter,
        completedTips = emptyList(),
        completedExercises = emptyList(),
        status = SessionStatus.NotStarted,
        startedAt = null,
        tasks = emptyMap(),
    )

    val journey = content.journey

    /**
     * Start plus the whole-day duration, read in the system zone. With the shown 7-day duration, a
     * start on day D ends as day D+7 ends, so the start day counts as a whole day.
     */
    val endsAt: ZonedDateTime? =
        startedAt?.plusDays(content.duration.inWholeDays)?.atZone(ZoneId.systemDefault())?.toZonedHolder()

    // Branches are keyed by the declaration order of SessionStatus.
    val daysElapsed: Int = when (status.ordinal) {
        0 -> content.duration.inWholeDays.toInt()
        3 -> 0
        else -> if (endsAt != null) {
            // Whole days from now until endsAt, truncated toward zero, so 4.5 days off gives 4,
            // and 0 once past the end. The clock is read only when the object is built, so a kept
            // instance does not advance.
            Duration.between(LocalDateTime.now(), endsAt).toDays().toInt().coerceAtLeast(0)
        } else {
            0
        }
    }
    /**
     * Other statuses give the duration minus daysElapsed, held to 0..6. For example, daysElapsed 4
     * gives 3, and daysElapsed 0 gives 7, clamped to 6.
     */
    val currentDay: Int = when (status.ordinal) {
        0 -> 0
        2, 3 -> content.duration.inWholeDays.toInt() - 1
        else -> {
            (content.duration.inWholeDays.toInt() - daysElapsed).coerceIn(
                0,
                content.duration.inWholeDays.toInt() - 1,
            )
        }
    }

    val completedExerciseCount = completedExercises.size

    val completedExerciseIds = completedExercises.map { it.id }

    val hypnotizabilityTestIds =
        content.tasksByDay.values.flatMap { dayTasks ->
            dayTasks.map { it.type }.filterIsInstance<ExerciseStep>().map { it.exerciseId }
        }.toSet() - "hypnotizabilityTest"

    val totalSteps = content.minExercises + content.totalSteps
    val completedTaskCount = content.steps.count { it.tipId in completedTips }
    val allTipsCompleted = content.steps.all { it.tipId in completedTips }
    val completedPlanExercises =
        completedExerciseIds.filter {
            it in content.exerciseIds
        }.size
    /**
     * Counts completions outside exerciseIds, repeats included, so three such completions meet it.
     */
    val onTrack = content.totalSteps <= completedExercises.size - completedPlanExercises
    val hasMinimumExercises = content.minExercises <= completedPlanExercises
    val canFinishEarly = hasMinimumExercises &&
            totalSteps <= completedExercises.size
    val completedStepCount = tasks.values.flatten().count { it.isCompleted }
    val allTasksDone = tasks.isNotEmpty() &&
            tasks.values.all { it.all { it.isCompleted } }

    val stepCount = totalSteps + 1

    /**
     * Having all tips done counts as one step, and this also holds when steps is empty. With 2
     * completions and all tips done, 5 - 2 - 1 = 2 steps remain and progressFraction is 1 - 2/5 =
     * 0.6. The floor at 0 keeps the fraction at most 1.
     */
    val remainingSteps =
        (stepCount - completedExercises.size -
                (if (allTipsCompleted) 1 else 0)).coerceAtLeast(0)

    val progressFraction = 1 - (remainingSteps / stepCount.toFloat())

    // Branches are keyed by the declaration order of BaselineLevel.
    val showReminder =
        when (content.planType.ordinal) {
            0 ->
                canFinishEarly
                        && allTipsCompleted
            // Ordinal 1 waits for every task; any ordinal past 1 throws while the session is being
            // built.
            1 -> allTasksDone
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Repeated ids collapse, and the first insertion fixes each id's place in the order.
     */
    val tags =
        buildSet {
            addAll(content.tips)
            addAll(content.exercises)
            addAll(content.exerciseIds)
            addAll(completedExerciseIds)
            addAll(hypnotizabilityTestIds)
        }

    /**
     * Declared last because it reads currentDay and remainingSteps; the base content returns null
     * here.
     */
    val nextPrompt =
        content.promptAt(
            day = currentDay,
            status = status,
            remainingSteps = remainingSteps,
        )
}
