package player2

/** An action the player scaffold's screens send to GarneTorViewModel. */
abstract class ViewAction

/** An action of the exercise options step inside the scaffold. */
abstract class ExerciseOptionsEvent : ViewAction()
