package favorites

import app.defaults.FavoritesAction
import navigation.NavDestinationType

/**
 * Asks for the favourites to be reset.
 */
data object ResetFavorites : FavoritesAction()

/**
 * Asks for the favourites screen to close.
 */
data object CloseFavorites : FavoritesAction()

/**
 * The screen handled the pending view event.
 */
data object ViewEventHandled : FavoritesAction()

/**
 * Tells the screen to reset the favourites.
 */
data object ResetFavoritesEvent : NavDestinationType()

/**
 * Tells the screen to close.
 */
data object CloseEvent : NavDestinationType()
