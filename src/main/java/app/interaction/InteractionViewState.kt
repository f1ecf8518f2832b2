package app.interaction

import app.exercise2.InteractionMode
import app.holder.TextHolder
import list.MainNavDestinationList

/**
 * Only subtitle may be null. Each variant is shown through its own VariantViewState.
 */
data class InteractionViewState(
  val subtitle: TextHolder?,
  val description: TextHolder,
  val type: InteractionMode,
  val variants: MainNavDestinationList<VariantViewState>,
)
