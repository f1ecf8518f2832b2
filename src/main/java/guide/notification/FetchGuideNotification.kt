package guide.notification

import app.flow.awaitFirstOrNull
import app.logging.Logger2
import app.notifications.NotificationPresenter
import app.resource.ResourceUriProvider
import app.work.EvvoFenProgressFlow
import com.google.firebase.messaging.u_2

internal class FetchGuideNotification(
    private val deps: u_2
) {

    /**
     * No notification is shown when createNotification returns null.
     */
    suspend operator fun invoke() {
        // Only the first progress value is read; a flow that completes without emitting yields
        // null.
        val progress = (deps.b as EvvoFenProgressFlow).observeProgress().awaitFirstOrNull()
        if (progress == null) {
            Logger2.log("No guide found. No notification to show.")
            return
        }
        val guide = progress.evvoFen
        Logger2.log("Fetching notification data for guide: $guide")
        (deps.d as ResourceUriProvider).createNotification(guide)?.let { template ->
            (deps.c as NotificationPresenter).show(template)
        }
    }
}
