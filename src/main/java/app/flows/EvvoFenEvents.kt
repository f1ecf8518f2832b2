/*
 * Sends task-completion and guide-end writes to the repository and reports each one to analytics.
 * The writes run in coroutines launched on the given scope, so callers do not suspend. The kind
 * fixed at construction decides which flag recordGuideEvent stores and reports. If kind is
 * omitted, it defaults to 0. TipCompletionCoroutine uses launchTaskCompletion to close the intro
 * guide's tips task.
 */
package app.flows

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.EventName
import app.analytics.events.GuideEnded
import app.analytics.events.TaskCompleted
import app.exercise.model.BaselineLevel
import app.exercise.model.ExperienceGuide
import app.evvofen.firestore.ExceptionThrowingFunction
import app.evvofen.GuidedExperienceRepository as f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EvvoFenEvents {
    /**
     * Only the value 1 changes behaviour, and only in recordGuideEvent.
     */
    private val kind: Int
    private val appScope: CoroutineScope
    private val evvoFenRepository: f_2
    private val analytics: AnalyticsDispatcher

    constructor(evvoFenRepository: f_2, analytics: AnalyticsDispatcher, appScope: CoroutineScope, kind: Int) {
        this.kind = kind
        this.evvoFenRepository = evvoFenRepository
        this.analytics = analytics
        this.appScope = appScope
    }

    /**
     * Sets kind to 0, so recordGuideEvent always takes its false branch for this instance.
     */
    constructor(evvoFenRepository: f_2, analytics: AnalyticsDispatcher, appScope: CoroutineScope) {
        this.kind = 0
        this.appScope = appScope
        this.evvoFenRepository = evvoFenRepository
        this.analytics = analytics
    }

    fun launchTaskCompletion(screen: EventName, dayNumber: Int, journey: ExperienceGuide) {
        // The event follows the write inside the same coroutine, so a failing completeTask skips
        // TaskCompleted. Exceptions go to the scope, not to the caller.
        appScope.launch {
            // The three trailing nulls leave the exercise id, session id and completion flag
            // unset, unlike the call in EvvoFenCoordinator, which passes all three.
            evvoFenRepository.completeTask(journey.id, screen, dayNumber, null, null, null)
            analytics.logEvent(TaskCompleted(dayNumber, journey.id, screen.name))
        }
    }

    fun recordGuideEvent(guideId: String, variant: BaselineLevel, sessionsCompleted: Int?, tipsCompleted: Int?, tasksCompleted: Int?, daysCompleted: List<Int>?) {
        // Kind 1 stores and reports the guide with the flag set, every other kind without it.
        when (kind) {
            1 -> {
                appScope.launch {
                    val repository = evvoFenRepository
                    repository.finish(guideId, true, sessionsCompleted, tipsCompleted, tasksCompleted, daysCompleted)
                }
                // This event is logged synchronously, without waiting for the launched finish
                // call, so it is sent even if that write later fails.
                analytics.logEvent(GuideEnded(guideId, true, variant, sessionsCompleted, tipsCompleted, tasksCompleted, daysCompleted))
            }
            else -> {
                appScope.launch {
                    val repository = evvoFenRepository
                    repository.finish(guideId, false, sessionsCompleted, tipsCompleted, tasksCompleted, daysCompleted)
                }
                analytics.logEvent(GuideEnded(guideId, false, variant, sessionsCompleted, tipsCompleted, tasksCompleted, daysCompleted))
            }
        }
    }
}
