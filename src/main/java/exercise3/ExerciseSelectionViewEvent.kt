package exercise3

/**
 * Base of what the exercise selection screen (breathing list or moments) sends its view model.
 */
abstract class ExerciseSelectionViewEvent
