/*
 * Turns home-screen actions into analytics events. As a PairListener, it gets each action together
 * with the state at that moment, and logs a TaskClick or DayClick built from both. The callback
 * that receives two states has an empty body, so state changes alone log nothing.
 */
package app.analytics6

import app.analytics.events.Analytics
import app.analytics.events.DayClick
import app.analytics.events.PairListener
import app.analytics.events.TaskClick
import app.events3.DayItemClick
import app.events3.IntroGuideMemberHomeAction
import app.events3.IntroGuideMemberHomeState
import app.events3.TaskItemClick

class AnalyticsTracker(val analytics: Analytics) : PairListener<IntroGuideMemberHomeAction, IntroGuideMemberHomeState> {

  override fun onFirst(first: IntroGuideMemberHomeState, second: IntroGuideMemberHomeState) {
  }

  override fun onSecond(viewAction: IntroGuideMemberHomeAction, currentState: IntroGuideMemberHomeState) {
    val action = viewAction as IntroGuideMemberHomeAction
    val state = currentState as IntroGuideMemberHomeState

    // A state without a guide id makes the method return early, so neither click type is logged.
    val id = state.guideId ?: return
    // Task clicks take their day index from the state's selected day, while day clicks take it
    // from the action. Any other action logs nothing.
    when (action) {
      is TaskItemClick ->
        analytics.logEvent(
          TaskClick(
            guideId = id.id,
            taskType = action.task.type.name,
            dayIndex = state.selectedDayIndex,
            currentDayIndex = state.currentDayIndex,
          )
        )
      is DayItemClick ->
        analytics.logEvent(
          DayClick(guideId = id.id, dayIndex = action.dayIndex, currentDayIndex = state.currentDayIndex)
        )
    }
  }
}
