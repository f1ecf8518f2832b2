/*
 * Wraps a picked variant id together with the option holding it.
 */
package app.ui.goals

import app.interaction.InteractionViewState

data class SelectedVariantOption(val option: InteractionViewState, val variantId: String) : AuthProvider()
