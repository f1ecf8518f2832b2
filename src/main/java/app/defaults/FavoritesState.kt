package app.defaults

import list.MainNavDestinationList
import r2.NavDestinationType

data class FavoritesState(val items: MainNavDestinationList?, val viewEvent: NavDestinationType?) {
    /**
     * Null counts as empty, like a list with no items; excluded from equals and copy.
     */
    val empty = items == null || items.isEmpty()
}
