package shareanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.TapMireDorTestResultEvent
import app.miredor.ShareResultTextAction
import app.miredor.MireDorTestResultState
import shareresult.ShareResultAction

/**
 * Analytics of the share-result screen. The view model logs the screen view through [analytics];
 * of the actions, the share tap is logged here, and state changes log nothing.
 */
class ShareResultAnalyticsHandler(
    val analytics: AnalyticsDispatcher,
) : PairListener<ShareResultAction, MireDorTestResultState> {
    override fun onFirst(state: MireDorTestResultState, oldState: MireDorTestResultState) {
    }

    override fun onSecond(action: ShareResultAction, state: MireDorTestResultState) {
        if (action == ShareResultTextAction) analytics.logEvent(TapMireDorTestResultEvent.INSTANCE)
    }
}
