/*
 * Data class event, a ReactivateTrialEvent, that carries the Activity it was raised from.
 */
package app.events.flow

import android.app.Activity

data class ReactivateTrialButtonClick(
  val activity: Activity
) : ReactivateTrialEvent()
