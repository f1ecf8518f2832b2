/*
 * One-shot view event asking to open the schedule settings for the given exercise.
 */
package app.player.end

import event.ViewEvent

data class NavigateEditScheduleSettings(val exerciseId: String) : ViewEvent()
