/*
 * A string callback that ignores the key it receives and returns Unit.
 */
package app.ui.exercise2

internal object NoOpStringHandler : (String) -> Unit {
    override fun invoke(key: String) = Unit
}
