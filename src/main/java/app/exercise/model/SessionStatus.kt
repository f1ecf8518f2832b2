package app.exercise.model

/**
 * Where a guide (EvvoFen) stands. Mappers key on the declaration order, so it is fixed.
 */
enum class SessionStatus {
    NotStarted,
    InProgress,
    ReadyToFinish,
    Finished,
}
