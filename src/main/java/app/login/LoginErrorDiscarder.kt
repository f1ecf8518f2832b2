/*
 * Accepts a ButtonEvent and does nothing with it.
 */
package app.login

import checkemail.ButtonEvent

val LoginErrorDiscarder: (ButtonEvent) -> Unit = {}
