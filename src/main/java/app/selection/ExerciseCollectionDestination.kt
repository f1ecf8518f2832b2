/*
 * getTitle fills the collection route with sectionId, while getSubtitle returns the unfilled
 * {sectionId} pattern.
 */
package app.selection

import app.text.LocalizedText

data class ExerciseCollectionDestination(
  val sectionId: String?,
) : LocalizedText {
  /**
   * A null sectionId yields "exercises_collection/" with nothing after the slash.
   */
  override fun getTitle() = "exercises_collection/${sectionId ?: ""}"
  override fun getSubtitle() = "exercises_collection/{sectionId}"
}
