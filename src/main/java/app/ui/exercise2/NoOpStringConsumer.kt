/*
 * A string callback that ignores the title it receives and returns Unit.
 */
package app.ui.exercise2

internal object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(title: String) = Unit
}
