package app.exercise.reminder

/** Where an exercise's reminder stands today (see app.sollevik.start.ViewModelSuspendLambda kind 3). */
enum class IxvoBexState {
    NotScheduled,
    ScheduledForOtherDay,
    ScheduledForToday,
    ScheduledForNow,
    Completed,
}
