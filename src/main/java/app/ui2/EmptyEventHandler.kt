/*
 * A shared lambda that accepts any UiEvent and ignores it.
 */
package app.ui2

import app.ui.event.UiEvent

val EmptyEventHandler: (UiEvent) -> Unit = {}
