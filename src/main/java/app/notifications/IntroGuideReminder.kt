/*
 * Finds the first pending intro-to-hypnosis task in the current guide and passes it to the
 * notifier's launchTaskCompletion. It returns silently when no progress is emitted, the guide is
 * not InProgress, or its plan type is not IntroGuide.
 */
package app.notifications

import app.exercise.model.BaselineLevel
import app.exercise.model.IntroToHypnosisScreen
import app.exercise.model.SessionStatus
import app.flows.EvvoFenEvents
import app.work.EvvoFenProgressFlow
import simpleplayer.IntroToHypnosisCompletedUseCase as g_2
import kotlinx.coroutines.flow.firstOrNull

class IntroGuideReminder(private val notifier: g_2) {
    suspend fun remind() {
        // Only the first emission is used; firstOrNull suspends until one arrives or the flow
        // completes empty.
        val progress = notifier.progressFlow.observeProgress().firstOrNull() ?: return

        val guide = progress.guide
        if (guide.status != SessionStatus.InProgress) return

        val exerciseData = guide.content
        if (exerciseData.planType != BaselineLevel.IntroGuide) return

        // Days are scanned in the map's iteration order. For example, if day 1 is fully completed
        // and day 2 has a pending intro task, the target is day 2.
        val tasksMap = guide.tasks
        // First day that still has an uncompleted intro task
        val target = tasksMap.firstNotNullOfOrNull { (day, tasks) ->
            val introTask = tasks.firstOrNull { taskState ->
                taskState.task.type == IntroToHypnosisScreen.instance && !taskState.isCompleted
            }
            introTask?.let { day to it }
        } ?: return

        notifier.launchTaskCompletion(
            task = target.second.task.type,
            day = target.first,
            exercise = guide.journey
        )
    }
}
