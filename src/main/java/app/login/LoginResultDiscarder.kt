/*
 * No-op handler: every ButtonEvent passed in is dropped without effect.
 */
package app.login

import checkemail.ButtonEvent

val LoginResultDiscarder: (ButtonEvent) -> Unit = {}
