/*
 * Immutable view state for an interaction: optional subtitle, description, mode and variants.
 */
package app.interaction

import app.exercise2.InteractionMode
import app.holder.TextHolder2
import list.MainNavDestinationList

data class InteractionViewState(
  val subtitle: TextHolder2?,
  val description: TextHolder2,
  val type: InteractionMode,
  val variants: MainNavDestinationList<VariantViewState>,
)
