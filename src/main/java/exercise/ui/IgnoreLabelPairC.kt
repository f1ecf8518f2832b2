/*
 * A two-argument handler whose invoke discards the state and label.
 */
package exercise.ui

import app.interaction.InteractionViewState

internal object IgnoreLabelPairC : (InteractionViewState, String) -> Unit {
    override fun invoke(state: InteractionViewState, label: String) {}
}
