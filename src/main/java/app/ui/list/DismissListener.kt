package app.ui.list

import app.goal.origin.ItemEvent

/**
 * Listener that ignores every event.
 */
object DismissListener : (ItemEvent) -> Unit {
    /**
     * Shared no-op: every event, including Toggle, is dropped.
     */
    override fun invoke(event: ItemEvent) {
        // intentionally empty
    }
}
