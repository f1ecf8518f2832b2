package player2

/** What the scaffold shows behind every step of an exercise: its background image resource. */
data class ExerciseViewData(val exerciseBackgroundModel: Int)
