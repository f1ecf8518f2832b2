/*
 * Records a read tip for the guide in progress and, in the intro guide, closes the tips task once
 * the last tip is read. The progress flow, repository, analytics dispatcher and EvvoFenEvents
 * helper are all taken from activity fields by cast. The steps run in order: guard checks, the
 * array write of the tip id, the CompleteGuideTip event, then the intro-guide check. That check
 * reuses the progress snapshot read at the start.
 */
package app.flows

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.CompleteGuideTip
import app.exercise.model.BaselineLevel
import app.exercise.model.SessionStatus
import app.exercise.model.TipsScreen
import app.evvofen.firestore.ExceptionThrowingFunction
import app.evvofen.firestore.FieldValueMapper
import app.user.UserRepository
import app.work.EvvoFenProgressFlow
import androidx.fragment.app.g_2
import com.bumptech.glide.f_2
import kotlinx.coroutines.flow.firstOrNull

class TipCompletionCoroutine(private val activity: g_2, private val tipId: String) {
    /**
     * Records a read tip for the guide that is currently in progress.
     */
    suspend fun run() {
        val progress = (activity.b as EvvoFenProgressFlow).observe().firstOrNull() ?: return
        val guide = progress.guide
        if (guide.status != SessionStatus.InProgress || guide.isTipCompletionBlocked) return

        // An unknown tip id, or a tip already in completedTips, returns before anything is written
        // or logged.
        val tip = guide.definition.tips.firstOrNull { it.id == tipId } ?: return
        if (guide.completedTips.contains(tipId)) return

        val repository = activity.c as f_2
        val journeyId = guide.journey.id
        // Without a user id the write is skipped, but the analytics event and the task check below
        // still run.
        val user = (repository.b as UserRepository).currentUser()
        if (user != null) {
            val userId = user.id
            if (userId != null) {
                val dataSource = repository.e as ExceptionThrowingFunction
                val document = dataSource.guideDocument(journeyId, userId)
                dataSource.writer.addToArray(document, "completedTips", tipId, FieldValueMapper.TIP)
            }
        }

        (activity.e as AnalyticsDispatcher).logEvent(CompleteGuideTip(progress.guide.journey.id, tip.category.analyticsName()))

        // In the intro guide, the tips task is completed once every other tip has been read.
        val current = progress.guide
        if (current.definition.variant == BaselineLevel.IntroGuide) {
            val tasks = current.tasks
            if (tasks.values.any { dayTasks -> dayTasks.any { it.task.type == TipsScreen && !it.isCompleted } }) {
                // completedTips comes from the snapshot taken before this tip was written. For
                // example, with 5 tips and 4 already completed, the tip just read is the last one.
                // If tips is empty, the comparison is with -1 and never matches.
                if (current.completedTips.size == current.definition.tips.size - 1) {
                    val events = activity.f as EvvoFenEvents
                    // Takes the first day key holding an open TipsScreen task, and falls
                    // back to day 0 if there is none.
                    val day = tasks.filterValues { dayTasks -> dayTasks.any { it.task.type == TipsScreen && !it.isCompleted } }.keys.firstOrNull()
                    // This runs on the EvvoFenEvents scope, so run returns without waiting for the
                    // task write.
                    events.launchTaskCompletion(TipsScreen, day ?: 0, current.journey)
                }
            }
        }
    }
}
