/*
 * Takes a String and discards it; calling it has no effect.
 */
package app.login

val MessageDiscarder: (String) -> Unit = {}
