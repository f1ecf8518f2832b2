/*
 * Shared handler that accepts a text value and ignores it.
 */
package app.options.events

internal object NoOpStringHandler : (String) -> Unit {
    override fun invoke(text: String) {}
}
