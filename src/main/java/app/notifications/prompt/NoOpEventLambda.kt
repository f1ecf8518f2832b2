/*
 * Supplies a shared notification-event handler that does nothing.
 */
package app.notifications.prompt

import app.notifications.events.NotificationEvent as NotificationPermissionEvent
import kotlin.jvm.internal.Lambda

/**
 * Event handler that ignores every event.
 */
class NoOpEventLambda(
    arity: Int,
) : Lambda<Unit>(arity),
    Function1<NotificationPermissionEvent, Unit> {
    /**
     * The body is empty, so every event is dropped.
     */
    override fun invoke(event: NotificationPermissionEvent) {}

    companion object {
        /**
         * This single shared instance has arity 1, matching the one event parameter.
         */
        @JvmField
        val instance = NoOpEventLambda(1)
    }
}
