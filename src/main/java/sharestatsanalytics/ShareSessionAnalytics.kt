package sharestatsanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.share.ShareSessionAction
import app.share.ShareSessionStatsState

/**
 * The share-stats screen's analytics: nothing is logged for its actions or state changes.
 */
class ShareSessionAnalytics(val analytics: AnalyticsDispatcher) : PairListener<ShareSessionAction, ShareSessionStatsState> {
    override fun onFirst(state: ShareSessionStatsState, oldState: ShareSessionStatsState) {
    }

    override fun onSecond(action: ShareSessionAction, state: ShareSessionStatsState) {
    }
}
