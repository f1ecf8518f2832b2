/*
 * Holds the resend-email screen: address, sent-to label, loading flag, optional error and optional
 * event.
 */
package app.resendemail

import app.holder.TextHolder2

data class ResendEmailViewState(
    val email: String,
    val emailSentTo: TextHolder2,
    val isLoading: Boolean,
    val error: TextHolder2?,
    val viewEvent: ResendEmailEvent?
)
