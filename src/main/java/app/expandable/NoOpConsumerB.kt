package expandable

import uievents.UiEvent

/**
 * Same as NoOpConsumerA, but a separate object, so the two are never reference-equal.
 */
object NoOpConsumerB : (UiEvent) -> Unit {

    override fun invoke(it: UiEvent) = Unit
}
