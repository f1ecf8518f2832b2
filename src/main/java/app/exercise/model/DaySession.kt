package app.exercise.model

/** Represents the session of an exercise for a day */
data class DaySession(
    val exerciseId: String,
    val exerciseTitle: String,
    val timeInMinutes: Int,
    val type: ImprovementOutcome,
)
