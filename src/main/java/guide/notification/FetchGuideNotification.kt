/*
 * Shows a notification for the guide in progress. It takes the first progress value from the flow,
 * builds a notification template for its guide and passes that template to the presenter.
 */
package guide.notification

import kotlinx.coroutines.flow.firstOrNull as awaitFirstOrNull
import timber.log.Timber
import notifications.NotificationPresenter
import app.resource.ResourceUriProvider
import app.work.EvvoFenProgressFlow
import guidealarm.GuideAlarmDependencies as u_2

internal class FetchGuideNotification(
    private val deps: u_2
) {

    suspend operator fun invoke() {
        // An empty flow gives null here, which ends the call without a notification.
        val progress = (deps.b as EvvoFenProgressFlow).observeProgress().awaitFirstOrNull()
        if (progress == null) {
            Timber.d("No guide found. No notification to show.")
            return
        }
        val guide = progress.guide
        Timber.d("Fetching notification data for guide: $guide")
        (deps.d as ResourceUriProvider).createNotification(guide)?.let { template ->
            (deps.c as NotificationPresenter).show(template)
        }
    }
}
