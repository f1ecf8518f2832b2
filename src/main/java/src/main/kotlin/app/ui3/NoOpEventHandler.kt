/*
 * Supplies one shared callback that accepts any value and ignores it.
 */
package app.ui3

object NoOpEventHandler {
    val instance: (Any) -> Unit = {}
}
