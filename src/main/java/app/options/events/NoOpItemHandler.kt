/*
 * Shared handler that accepts an interaction item and ignores it.
 */
package app.options.events

import app.interaction.InteractionViewState

internal object NoOpItemHandler : (InteractionViewState) -> Unit {
    override fun invoke(item: InteractionViewState) {}
}
