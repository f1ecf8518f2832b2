package app.events2

import app.exercise2.Environment
import app.holder.TextHolder

/**
 * Pairs a display label with the environment it selects.
 */
data class ExerciseBucketItem(
    // The display text.
    val text: TextHolder,
    // Backend environment identifier.
    val bucket: Environment,
)
