/*
 * Single-argument handler that ignores the given state and does nothing.
 */
package exercise.ui

import app.interaction.InteractionViewState

internal object IgnoreSingleSelection : (InteractionViewState) -> Unit {
    override fun invoke(state: InteractionViewState) {}
}
