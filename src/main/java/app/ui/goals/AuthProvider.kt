package app.ui.goals

/**
 * Base of what the exercise detail screen sends its view model.
 */
abstract class AuthProvider
