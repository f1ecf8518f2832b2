/*
 * Builds the exercises_selection route from the lowercased option name. A momentCategoryId query
 * is appended only for a MomentSelection whose category is non-null.
 */
package app.selection

import app.text.LocalizedText

data class ExerciseSelectionDestination(
  val selection: Selection,
) : LocalizedText {
  override fun getTitle(): String = run {
    val selectionId = selection.option.name.lowercase()
    val momentCategoryId = (selection as? MomentSelection)?.momentCategoryId
    // For example, category "c1" gives "?momentCategoryId=c1", while a null category or a
    // non-moment selection gives an empty suffix.
    val momentCategoryValue = momentCategoryId?.let { "?momentCategoryId=$it" }.orEmpty()
    "exercises_selection/${selectionId}$momentCategoryValue"
  }
  override fun getSubtitle() = "exercises_selection/{selectionId}?momentCategoryId={momentCategoryId}"
}
