/*
 * Navigation event that asks the screen to share the given text.
 */
package app.gift.send

import app.holder.TextHolder2
import app.ui.event.NavDestinationType

data class ShareTextEvent(val text: TextHolder2) : NavDestinationType() {
    override fun toString(): String = "ShareText(text=$text)"
}
