package app.exercise.model

/**
 * How a calendar day is marked: by an improvement, by a session without one, by a pending
 * reminder, or as a day with no sessions.
 */
enum class DayType {
    Improvement,
    NoImprovement,
    Reminder,
    NoSessions,
}
