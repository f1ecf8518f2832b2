package app.selection

import app.text.LocalizedText

data class ExerciseDetailActivityDestination(

  val exerciseId: String,
) : LocalizedText {
  /**
   * The title fills in the id; the subtitle keeps the {exerciseId} pattern.
   */
  override val title = "activity/exercise_detail?exerciseId=${exerciseId}"
  override val subtitle = "activity/exercise_detail?exerciseId={exerciseId}"
}
