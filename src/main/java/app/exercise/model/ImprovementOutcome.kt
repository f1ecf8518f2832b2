package app.exercise.model

/**
 * What a day's entry shows: a session after which the user reported an improvement, one without,
 * or a reminder.
 */
enum class ImprovementOutcome {
    Improvement,
    NoImprovement,
    Reminder,
}
