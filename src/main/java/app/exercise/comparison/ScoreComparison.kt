package app.exercise.comparison

/** Which score must be the higher one for an exercise's result to count: the post-score or the pre-score. */
enum class ScoreComparison {
    WhenPostHigherThanPre,
    WhenPreHigherThanPost,
}
