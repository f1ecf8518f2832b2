/*
 * Exercises section state: header texts above a list of exercise rows.
 */
package app.ui.home

import app.holder.TextHolder2
import list.MainNavDestinationList

data class ExercisesViewState(
    val title: TextHolder2,
    val subtitle: TextHolder2?,
    val brandText: TextHolder2,
    val exercises: MainNavDestinationList<ExerciseItem>
)
