package app.ui.list

import app.goal.origin.ItemEvent

/**
 * Listener that ignores every event.
 */
object ClearListener : (ItemEvent) -> Unit {
    /**
     * Shared no-op: every event is dropped.
     */
    override fun invoke(event: ItemEvent) {
        // intentionally empty
    }
}
