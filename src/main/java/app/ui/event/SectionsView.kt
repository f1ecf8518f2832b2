/*
 * View that shows section rows; like ExercisesView, it is an AppFilesDirs.
 */
package app.ui.event

import app.common.AppFilesDirs
import list.MainNavDestinationList

data class SectionsView(val items: MainNavDestinationList<SectionItem>) : AppFilesDirs()
