/*
 * Builds a lazy-list key by prefixing an exercise item's id.
 */
package app.ui.exercise

import exercise.ui.ExerciseItem

val FavoriteExerciseKeyMapper: Function1<ExerciseItem, Any> = { item ->
    "favorite_exercise_" + item.id
}
