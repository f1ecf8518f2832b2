/*
 * Click handler that accepts any item event and does nothing.
 */
package app.feed

import app.payments.model.ItemClickEvent

object NoOpItemClick : Function1<ItemClickEvent, Unit> {
    override fun invoke(it: ItemClickEvent) {}
}
