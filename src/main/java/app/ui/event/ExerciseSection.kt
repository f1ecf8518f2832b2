/*
 * Groups exercise items under one filter, with a title and subtitle held as resources.
 */
package app.ui.event

import app.holder.ResourceHolder
import list.MainNavDestinationList

data class ExerciseSection(
    val filter: ExerciseFilter,
    val title: ResourceHolder,
    val subtitle: ResourceHolder,
    val items: MainNavDestinationList<ExerciseItem>
)
