/*
 * Pairs a variant id with the text shown as its duration.
 */
package app.interaction

import app.holder.TextHolder2

data class VariantViewState(
  val variantId: String,
  val durationLabel: TextHolder2,
)
