/*
 * Holds the favorite exercise rows and an optional pending navigation event.
 */
package app.defaults

import list.MainNavDestinationList
import exercise.ui.ExerciseItem
import navigation.NavDestinationType

data class FavoritesState(val items: MainNavDestinationList<ExerciseItem>?, val viewEvent: NavDestinationType?) {
    /**
     * Set once at construction; true when items is null or has no rows.
     */
    val empty = items == null || items.isEmpty()
}
