package app.ui.exercise

import exercise.ui.ExerciseItem
import kotlin.jvm.functions.Function1
import o5.HashUtils

/**
 * Key is the fixed favorite_exercise_ prefix joined with the item id, so equal ids give equal
 * keys.
 */
val FavoriteExerciseKeyMapper: Function1<ExerciseItem, Any> = { item ->
    HashUtils.concat("favorite_exercise_", item.id)
}
