package app.defaults

/**
 * Base of what the favourites screen sends its view model.
 */
abstract class FavoritesAction

/**
 * The name the favourites' exercise click extends.
 */
typealias ExerciseEvent = FavoritesAction
