/*
 * Wraps the interaction option the user picked as an AuthProvider.
 */
package app.ui.goals

import app.interaction.InteractionViewState

data class SelectedInteractionOption(val option: InteractionViewState) : AuthProvider()
