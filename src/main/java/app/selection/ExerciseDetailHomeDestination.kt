/*
 * getTitle builds the home exercise-detail route for one exerciseId; getSubtitle returns its
 * pattern.
 */
package app.selection

import app.text.LocalizedText

data class ExerciseDetailHomeDestination(
  val exerciseId: String,
) : LocalizedText {
  override fun getTitle() = "home/exercise_detail?exerciseId=${exerciseId}"
  override fun getSubtitle() = "home/exercise_detail?exerciseId={exerciseId}"
}
