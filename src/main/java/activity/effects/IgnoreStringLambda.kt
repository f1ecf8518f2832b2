/*
 * Discards a String argument, serving as a do-nothing string callback.
 */
package activity.effects

val IgnoreString = { _: String -> }
