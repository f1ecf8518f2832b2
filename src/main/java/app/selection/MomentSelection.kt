/*
 * Selection bound to ItemKindSwitchMap.Moments that carries an optional moment category id.
 */
package app.selection

data class MomentSelection(
  val momentCategoryId: String?,
) : Selection(ItemKindSwitchMap.Moments)
