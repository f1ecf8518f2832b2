/*
 * A shared lambda that accepts any FilterClickEvent and ignores it.
 */
package app.ui2

import app.ui.event.FilterClickEvent

val EmptyItemHandler: (FilterClickEvent) -> Unit = {  }
