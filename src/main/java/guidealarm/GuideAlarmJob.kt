package guidealarm

import guide.notification.FetchGuideNotification
import kotlinx.coroutines.CoroutineScope

/** The work of one guide alarm, launched in the app scope: shows today's guide notification, if any. */
class GuideAlarmJob(private val deps: GuideAlarmDependencies) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FetchGuideNotification(deps)()
    }
}
