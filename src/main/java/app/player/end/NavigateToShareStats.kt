/*
 * One-shot view event carrying the session statistics to the share-stats screen.
 */
package app.player.end

import app.exercise.model.SessionStatistics
import event.ViewEvent

data class NavigateToShareStats(val sessionStatistics: SessionStatistics) : ViewEvent()
