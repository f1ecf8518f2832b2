package app.expandable

import kotlin.jvm.internal.Lambda

/** Manejador de eventos que no hace nada. */
object SelectionHandler : Lambda<Unit>(1), (ElementId) -> Unit {
    /**
     * Ignores every event, so a selection has no effect.
     */
    override fun invoke(event: ElementId) { }
}
