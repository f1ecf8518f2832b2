package guidealarm

import app.resource.ResourceUriProvider
import app.work.EvvoFenProgressFlow
import kotlinx.coroutines.CoroutineScope
import notifications.NotificationPresenter

/**
 * What the guide's daily alarm needs, filled in slot by slot when the alarm receiver is injected:
 * [a] the app scope the work runs in, [b] the guide progress, [c] the presenter that posts the
 * notification and [d] the mapper (kind 2) from the guide to its notification.
 */
class GuideAlarmDependencies {
    lateinit var a: CoroutineScope
    lateinit var b: EvvoFenProgressFlow
    lateinit var c: NotificationPresenter
    lateinit var d: ResourceUriProvider
}
