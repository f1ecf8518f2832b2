/*
 * Implements PairListener for MellaLioAction and MellaLioState pairs. Both callback bodies are
 * empty, so invoking either one changes no state and makes no call on the analytics dispatcher.
 */
package analytics.handlers

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.PairListener
import app.mellalio.MellaLioAction
import app.mellalio.MellaLioState

/**
 * Receives paired MellaLioState and MellaLioAction callbacks through PairListener.
 */
class AnalyticsEventPairHandler(
  val analytics: AnalyticsDispatcher,
) : PairListener<MellaLioAction, MellaLioState> {

  override fun onFirst(first: MellaLioState, state: MellaLioState) {
  }

  override fun onSecond(state: MellaLioAction, second: MellaLioState) {
  }
}
