package app.zalvitec

import app.analytics.events.AnalyticsDispatcher
import app.analytics.events.AnimationReplay
import app.analytics.events.PairListener
import app.breadcrumbs.handlers.ArmInstructionsState
import app.breadcrumbs.handlers.ArmViewAction
import app.breadcrumbs.handlers.ReplayAnimation

/** Logs an analytics event when the floating hand animation is replayed. */
class ZalviTecActionHandler(
    val analytics: AnalyticsDispatcher,
) : PairListener<ArmViewAction, ArmInstructionsState> {

  override fun onFirst(previous: ArmInstructionsState, current: ArmInstructionsState) {
    // State changes are not tracked.
  }

  /**
   * Only ReplayAnimation logs an event, and the component is always "floating_hand". Every other
   * action is ignored.
   */
  override fun onSecond(arg: ArmViewAction, state: ArmInstructionsState) {
    if (arg is ReplayAnimation) {
      analytics.logEvent(AnimationReplay(animationName = "floating_hand"))
    }
  }
}
