package playeranalytics

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnalyticsEvent
import app.analytics.events.PairListener
import app.events5.SimpleAudioPlayerState
import simpleplayer.SimpleAudioPlayerAction

/**
 * The simple audio player's analytics: the view model logs the screen through [tracker] when it
 * starts; its actions and state changes log nothing.
 */
class SimpleAudioPlayerAnalyticsHandler(val tracker: AnalyticsDispatcher) : PairListener<SimpleAudioPlayerAction, SimpleAudioPlayerState> {
    override fun onFirst(state: SimpleAudioPlayerState, oldState: SimpleAudioPlayerState) = Unit

    override fun onSecond(action: SimpleAudioPlayerAction, state: SimpleAudioPlayerState) = Unit
}

/** Logs [event] as a screen view. */
fun AnalyticsDispatcher.track(event: AnalyticsEvent) = logScreenView(event)
