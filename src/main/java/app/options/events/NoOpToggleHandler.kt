/*
 * Shared handler that takes a flag and a text, ignoring both.
 */
package app.options.events

internal object NoOpToggleHandler : (Boolean, String) -> Unit {
    override fun invoke(enabled: Boolean, text: String) {}
}
