package app.exercise.model

/** Represents an exercise credit */
data class ExerciseCredit(
    val id: String,
    val url: String,
    val isRedeemed: Boolean,
    val exerciseIds: List<String>,
)
