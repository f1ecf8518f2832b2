package app.resendemail

import app.holder.TextHolder
import viewevent.ViewEvent

/**
 * emailSentTo is built from email, so update both together.
 */
data class ResendEmailViewState(
    val email: String,
    val emailSentTo: TextHolder,
    val isLoading: Boolean,
    val error: TextHolder?,
    val viewEvent: ViewEvent?
)
