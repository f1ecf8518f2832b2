/*
 * Holds send-gift screen state; error and viewEvent are null when absent.
 */
package app.gift.send

import app.holder.TextHolder2
import app.ui.event.NavDestinationType

data class SendGiftState(
    val description: TextHolder2,
    val isLoading: Boolean,
    val error: TextHolder2?,
    val viewEvent: NavDestinationType?,
)
