package app.ui.event

/**
 * Base of what the exercise library section screen sends its view model.
 */
abstract class UiEvent
