package exercise.events

/**
 * An action on the guide's exercise list.
 */
abstract class ExerciseSelectionAction
