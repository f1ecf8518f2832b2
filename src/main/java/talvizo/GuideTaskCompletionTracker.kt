/*
 * Saves a session's post-assessment score, then reads the first emitted guide progress state to
 * decide whether to launch a task-completion event. The check runs only while the guide is in
 * progress. It targets the latest day, at or before the current one, that holds an unfinished task
 * of GarsaRaScreen type.
 */
package talvizo

import app.auth3.SessionRepository
import app.exercise.model.GarsaRaScreen
import app.exercise.model.SessionStatus
import app.flows.EvvoFenEvents
import app.work.EvvoFenProgressFlow
import kotlinx.coroutines.flow.firstOrNull

class GuideTaskCompletionTracker(
    val sessionRepository: SessionRepository,
    val completeGuideTaskUseCase: EvvoFenEvents,
    val evvoFenProgressFlow: EvvoFenProgressFlow,
) {
    suspend fun completeGuide(
        sessionId: String,
        postAssessment: Int,
    ) {
        sessionRepository.savePostAssessment(sessionId = sessionId, score = postAssessment)
        checkSessionCompletion()
    }

    suspend fun checkSessionCompletion() {
        // Only the first emission is read, and an empty flow ends the check silently.
        val state = evvoFenProgressFlow.observe().firstOrNull() ?: return

        val guideExperience = state.guide
        if (guideExperience.status != SessionStatus.InProgress) return

        // Latest day, counting back from the current one, that still has an unfinished hypno test task
        val (hasIncompleteTasks, dayNumber) = (guideExperience.currentDay downTo 0)
            .firstNotNullOfOrNull { day ->
                guideExperience.tasks[day]
                    ?.filterNot { it.isCompleted }
                    ?.takeIf { tasks ->
                        tasks.any { taskState -> taskState.task.type is GarsaRaScreen }
                    }
                    ?.let { true to day }
            } ?: (false to 0)
        // For example, if day 3 is the current day and fully done, and day 2 holds such a task,
        // dayNumber becomes 2.
        if (!hasIncompleteTasks) return

        completeGuideTaskUseCase.launchTaskCompletion(
            screen = GarsaRaScreen.instance,
            dayNumber = dayNumber,
            journey = guideExperience.journey,
        )
    }
}
