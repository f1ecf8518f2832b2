package tipsanalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.EvvoFenTips
import app.elneto.TipsState
import app.holder.TextHolder
import elneto.OpenTipsDetails
import elneto.TipsAction
import app.analytics.events.PairListener

/**
 * Tracks the guide's tips screen: opening the tips' details is logged as a view of the guide's
 * tips, under their title.
 */
class TipsAnalyticsHandler(val analytics: AnalyticsDispatcher) : PairListener<TipsAction, TipsState> {
    override fun onFirst(state: TipsState, oldState: TipsState) {
    }

    override fun onSecond(action: TipsAction, state: TipsState) {
        if (action is OpenTipsDetails) {
            analytics.logScreenView(EvvoFenTips((state.tipsDetails?.title as? TextHolder)?.value.orEmpty()))
        }
    }
}
