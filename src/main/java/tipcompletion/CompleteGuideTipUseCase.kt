package tipcompletion

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.CompleteGuideTip
import app.analytics.events.TaskCompleted
import app.evvofen.GuidedExperienceRepository
import app.exercise.model.BaselineLevel
import app.exercise.model.SessionStatus
import app.exercise.model.TipsScreen
import app.work.EvvoFenProgressFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * Records a tip of the user's guide as read. [appScope] is where the screens launch it, so a
 * write outlives the screen.
 */
class CompleteGuideTipUseCase(
    val evvoFenProgressFlow: EvvoFenProgressFlow,
    val appScope: CoroutineScope,
    val analytics: AnalyticsDispatcher,
    val evvoFenRepository: GuidedExperienceRepository,
) {
    /**
     * Only a guide in progress takes tips, each tip once and only tips of its own. In an intro
     * guide, reading the last unread tip also completes the day's tips task.
     */
    suspend operator fun invoke(tipId: String) {
        val guide = evvoFenProgressFlow.observe().firstOrNull()?.guide ?: return
        if (guide.status != SessionStatus.InProgress) return
        val tip = guide.content.steps.firstOrNull { it.tipId == tipId } ?: return
        if (tipId in guide.completedTips) return

        val guideId = guide.journey.id
        evvoFenRepository.completeTip(guideId, tipId)
        analytics.logEvent(CompleteGuideTip(guideId, tip.title.value.orEmpty()))

        if (guide.content.planType != BaselineLevel.IntroGuide) return
        // completedTips is from before this tip was stored: with 7 tips and 6 read, this was the last.
        if (guide.completedTips.size != guide.content.steps.size - 1) return
        val day = guide.tasks.entries.firstOrNull { (_, tasks) -> tasks.any { it.task.type == TipsScreen.instance && !it.isCompleted } }?.key
            ?: return
        evvoFenRepository.completeTask(guideId, TipsScreen.instance, day, null, null, null)
        analytics.logEvent(TaskCompleted(day, guideId, TipsScreen.instance.name))
    }
}
