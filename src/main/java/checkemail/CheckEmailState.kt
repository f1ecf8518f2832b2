/*
 * Holds the check-email screen's address, two display texts and an optional pending event.
 */
package checkemail

import app.event.ViewEvent
import app.holder.TextHolder2

data class CheckEmailState(
    val email: String,
    val emailSentTo: TextHolder2,
    val subtitle: TextHolder2,
    val viewEvent: ViewEvent?,
)
