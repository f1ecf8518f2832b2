/*
 * getTitle builds the activity exercise-detail route for one exerciseId; getSubtitle returns its
 * query-parameter pattern.
 */
package app.selection

import app.text.LocalizedText

data class ExerciseDetailActivityDestination(

  val exerciseId: String,
) : LocalizedText {
  override fun getTitle() = "activity/exercise_detail?exerciseId=${exerciseId}"
  override fun getSubtitle() = "activity/exercise_detail?exerciseId={exerciseId}"
}
