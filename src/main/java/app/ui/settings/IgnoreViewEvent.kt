/*
 * A shared handler that accepts any ViewEvent and does nothing with it.
 */
package app.ui.settings

import analytics5.ViewEvent

val IgnoreViewEvent: (ViewEvent) -> Unit = { }
