/*
 * A view event that carries an email address and compares by value.
 */
package checkemail

import app.event.ViewEvent

data class NavigateToResendEmail(val email: String) : ViewEvent()
