package sharestatsanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.analytics.events.TapShareStats
import app.share.ShareButtonClick
import app.share.ShareSessionAction
import app.share.ShareSessionStatsState

/**
 * The share-stats screen's analytics: the tap on its share button; state changes log nothing.
 */
class ShareSessionAnalytics(val analytics: AnalyticsDispatcher) : PairListener<ShareSessionAction, ShareSessionStatsState> {
    override fun onFirst(state: ShareSessionStatsState, oldState: ShareSessionStatsState) {
    }

    override fun onSecond(action: ShareSessionAction, state: ShareSessionStatsState) {
        if (action is ShareButtonClick) analytics.logEvent(TapShareStats.INSTANCE)
    }
}
