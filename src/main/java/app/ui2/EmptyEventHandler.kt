package app.ui2

import app.ui.event.ItemClickEvent

/**
 * No-op item click handler for callers that must pass one.
 */
val EmptyEventHandler: (ItemClickEvent) -> Unit = {}
