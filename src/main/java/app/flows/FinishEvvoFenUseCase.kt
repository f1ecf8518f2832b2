package app.flows

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.GuideEnded
import app.evvofen.GuidedExperienceRepository
import app.exercise.model.SessionStatus
import app.work.EvvoFenProgressFlow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Ends the user's guide once it is ready to finish, from its motivation step.
 */
class FinishEvvoFenUseCase(
    val evvoFenProgressFlow: EvvoFenProgressFlow,
    val evvoFenRepository: GuidedExperienceRepository,
    val analytics: AnalyticsDispatcher,
) {
    /**
     * A guide that is not ready to finish stays as it is. Otherwise it ends with what the user did
     * in it (sessions, tips, tasks and completed days), stored and reported; it counts as completed
     * when the user did every step it asked for.
     */
    suspend operator fun invoke() {
        val progress = evvoFenProgressFlow.observe().firstOrNull() ?: return
        val guide = progress.guide
        if (guide.status != SessionStatus.ReadyToFinish) return
        val guideId = guide.journey.id
        val isCompleted = guide.showReminder
        evvoFenRepository.finish(guideId, isCompleted, guide.completedExerciseCount, guide.completedTaskCount, guide.completedStepCount, progress.completedDayNumbers)
        analytics.logEvent(
            GuideEnded(guideId, isCompleted, guide.content.planType, guide.completedExerciseCount, guide.completedTaskCount, guide.completedStepCount, progress.completedDayNumbers),
        )
    }
}
