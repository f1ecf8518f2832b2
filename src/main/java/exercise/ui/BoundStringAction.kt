package exercise.ui

import app.interaction.InteractionViewState

/** Binds [target] to a `(state, text)` action, giving a `(String) -> Unit`. */
internal class BoundStringAction(
    private val action: (InteractionViewState, String) -> Unit,
    private val target: InteractionViewState,
    private val kind: Int,
) : (String) -> Unit {

    /**
     * Whatever kind holds, action runs exactly once with target and text.
     */
    override fun invoke(text: String) {
        if (kind == 1) action.invoke(target, text).also { return }
        action.invoke(target, text)
    }
}
