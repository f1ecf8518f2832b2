/*
 * A text callback that discards every string it is given.
 */
package exercise.ui

internal object IgnoreTextA : (String) -> Unit {
    override fun invoke(text: String) {}
}
