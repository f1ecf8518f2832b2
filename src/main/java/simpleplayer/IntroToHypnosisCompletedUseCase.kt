package simpleplayer

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.EventName
import app.evvofen.GuidedExperienceRepository
import app.exercise.model.ExperienceGuide
import app.flows.EvvoFenEvents
import app.notifications.IntroGuideReminder
import app.work.EvvoFenProgressFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Run when the intro to hypnosis has been listened to the end: in an intro guide in progress, the
 * first day's open intro-to-hypnosis task is marked done ([IntroGuideReminder] picks the task).
 */
class IntroToHypnosisCompletedUseCase(
    appScope: CoroutineScope,
    evvoFenRepository: GuidedExperienceRepository,
    val progressFlow: EvvoFenProgressFlow,
    analytics: AnalyticsDispatcher,
) {
    private val events = EvvoFenEvents(evvoFenRepository, analytics, appScope)

    suspend operator fun invoke() = IntroGuideReminder(this).remind()

    /** Marks [task] of [day] in [exercise] done, in the app scope. */
    fun launchTaskCompletion(task: EventName, day: Int, exercise: ExperienceGuide) =
        events.launchTaskCompletion(task, day, exercise)
}
