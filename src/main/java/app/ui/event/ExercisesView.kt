package app.ui.event

import app.common.AppFilesDirs
import list.MainNavDestinationList

data class ExercisesView(
    val sections: MainNavDestinationList<ExerciseSection>,
    val filterState: ExerciseFilter
) : AppFilesDirs() {
    // Items of all sections that match the active filter.
    val exercises: List<ExerciseItem> =
        sections
            .filter { filterState == ExerciseFilter.All || it.filter == filterState }
            .map { it.items }
            .flatten()
}
