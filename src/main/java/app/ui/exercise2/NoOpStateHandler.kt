/*
 * A callback that accepts a HomeViewEvent (aliased HomeEvent) and does nothing with it.
 */
package app.ui.exercise2

import app.home.navigation.HomeViewEvent as HomeEvent

internal object NoOpStateHandler : (HomeEvent) -> Unit {
    override fun invoke(event: HomeEvent) = Unit
}
