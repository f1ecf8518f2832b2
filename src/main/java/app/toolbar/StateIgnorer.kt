/*
 * Accepts any ViewEvent and ignores it, with no side effects.
 */
package app.toolbar

import evvofen.state.ViewEvent

val StateIgnorer: (ViewEvent) -> Unit = {}
