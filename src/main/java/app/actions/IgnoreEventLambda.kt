/*
 * A NavigationEvent callback that accepts every event and does nothing with it.
 */
package app.actions

import app.events.nav.NavigationEvent as NavEvent

internal object IgnoreEventLambda : (NavEvent) -> Unit {
    override fun invoke(event: NavEvent) = Unit
}
