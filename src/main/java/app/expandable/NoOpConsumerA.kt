package expandable

import uievents.UiEvent

/**
 * Takes any UiEvent and ignores it, for places that need a handler.
 */
object NoOpConsumerA : (UiEvent) -> Unit {

    override fun invoke(it: UiEvent) = Unit
}
