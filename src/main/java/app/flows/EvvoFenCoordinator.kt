/*
 * Marks an exercise task done for a guide. completeExercise searches the guide's days backward
 * from the current day, writes the completion through the repository for the day it finds, and
 * then logs a TaskCompleted event. SessionCompletionCoroutine reads the progress flow exposed here
 * before it calls completeExercise.
 */
package app.flows

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.TaskCompleted
import app.exercise.model.ExerciseStep
import app.exercise.model.EvvoFenProgress
import app.work.EvvoFenProgressFlow
import app.evvofen.GuidedExperienceRepository as f_2
import kotlinx.coroutines.CoroutineScope

class EvvoFenCoordinator(val appScope: CoroutineScope, val evvoFenProgressFlow: EvvoFenProgressFlow, val evvoFenRepository: f_2, val analytics: AnalyticsDispatcher) {
    suspend fun completeExercise(progress: EvvoFenProgress, sessionId: String, exerciseId: String, isCompleted: Boolean) {
        val guide = progress.guide

        // Latest day up to the current one that still has an open task for this exercise.
        var target: Int? = null
        // Days with no entry in the map are skipped. If currentDay is negative, the loop never
        // runs. For example, with currentDay 3 and open tasks on days 1 and 3, day 3 is chosen.
        for (day in guide.currentDay downTo 0) {
            val tasks = guide.tasks[day] ?: continue
            val matching = tasks.filter { !it.isCompleted && it.task.type is ExerciseStep && exerciseId == (it.task.type as ExerciseStep).exerciseId }
            if (matching.isNotEmpty()) {
                target = day
                break
            }
        }

        // If no day up to the current one has an open task for this exercise, nothing is written
        // or logged.
        if (target == null) return

        val day: Int = target

        val guideId = guide.journey.id
        evvoFenRepository.completeTask(guideId, ExerciseStep(exerciseId), day, exerciseId, sessionId, isCompleted)
        // The event is logged only after completeTask returns, so a throwing write skips it.
        analytics.logEvent(TaskCompleted(day, progress.guide.journey.id, ExerciseStep(exerciseId).name))
    }
}
