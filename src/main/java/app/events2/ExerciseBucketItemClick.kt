/*
 * Debug menu action carrying the environment the user picked as bucket.
 */
package app.events2

import app.exercise2.Environment

data class ExerciseBucketItemClick(
    // The selected bucket.
    val exerciseBucket: Environment,
) : DebugMenuAction()
