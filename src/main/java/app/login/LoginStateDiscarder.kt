/*
 * Event sink that ignores each ButtonEvent; invoking it changes no state.
 */
package app.login

import checkemail.ButtonEvent

val LoginStateDiscarder: (ButtonEvent) -> Unit = {}
