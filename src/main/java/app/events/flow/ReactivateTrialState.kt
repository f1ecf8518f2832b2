/*
 * Immutable screen state with separate loading flags, an optional error text and an optional view
 * event, replaced as a whole on each update.
 */
package app.events.flow

import app.holder.TextHolder2
import app.holder.TextHolder

data class ReactivateTrialState(
  val isLoading: Boolean,
  val isReactivateTrialVisible: Boolean,
  val error: TextHolder2?,
  val isLoadingPurchase: Boolean,
  val isLoadingFullAccess: Boolean,
  val viewEvent: ReactivateTrialViewEvent?
)
