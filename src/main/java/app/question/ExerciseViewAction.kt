package app.question

/**
 * What the question screen sends its view model: an answer tapped, the microphone permission granted
 * or denied, the grant button, and the end of a view event.
 */
abstract class ExerciseViewAction
