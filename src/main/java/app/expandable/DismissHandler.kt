package app.expandable

import kotlin.jvm.internal.Lambda

/** Manejador de eventos que no hace nada. */
object DismissHandler : Lambda<Unit>(1), (ElementId) -> Unit {
    /**
     * Ignores every event, so nothing happens on dismiss.
     */
    override fun invoke(event: ElementId) { }
}
