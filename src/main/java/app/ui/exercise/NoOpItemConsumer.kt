package app.ui.exercise

import app.defaults.FavoritesAction

/**
 * Behaves the same as NoOpConsumer: every FavoritesAction is ignored.
 */
val NoOpItemConsumer: (FavoritesAction) -> Unit = { }
