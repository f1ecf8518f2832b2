package checkemail

import app.holder.TextHolder
import events.ViewEvent

/**
 * Immutable screen state; loaders replace it through copy rather than mutating fields.
 */
data class CheckEmailState(
    val email: String,
    val emailSentTo: TextHolder,
    val subtitle: TextHolder,
    val viewEvent: ViewEvent?,
)
