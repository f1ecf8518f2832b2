/*
 * Callback that ignores every ExerciseBucketItem passed to it.
 */
package app.home.ui

import app.events2.ExerciseBucketItem

val NoOpExerciseBucketItemLambda: (ExerciseBucketItem) -> Unit = {}
