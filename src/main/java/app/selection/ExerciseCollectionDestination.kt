package app.selection

import app.text.LocalizedText

/**
 * A null sectionId gives a route that ends in a bare slash.
 */
data class ExerciseCollectionDestination(
  val sectionId: String?,
) : LocalizedText {
  override val title = "exercises_collection/${sectionId ?: ""}"
  override val subtitle = "exercises_collection/{sectionId}"
}
