/*
 * Event carrying the interaction option the user picked.
 */
package app.options.player

import app.interaction.InteractionViewState

data class SelectedInteractionOption(val option: InteractionViewState) : InteractionOptionEvent()
