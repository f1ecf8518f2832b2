package app.ui.exercise

import app.defaults.FavoritesAction

/**
 * Ignores every FavoritesAction, for places that require a handler but need no reaction.
 */
val NoOpConsumer: (FavoritesAction) -> Unit = { }
