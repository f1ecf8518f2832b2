/*
 * Event carrying the id of the variant item the user clicked.
 */
package app.options.player

data class VariantItemClick(val variantId: String) : InteractionOptionEvent()
