/*
 * Splits exercises into three fixed sections (exercises, breathing and quick relief), each with a
 * title, a subtitle and items built by ExerciseToItemMapper. Breathing exercises are matched by id
 * against BreathingExerciseIds and kept out of the other two sections, which are matched by type.
 */
package app.exercise.mapper

import app.exercise.model.BreathingExerciseIds
import app.exercise2.Exercise
import app.exercise2.ExerciseType
import app.holder.ResourceHolder
import app.ui.event.ExerciseFilter
import app.ui.event.ExerciseSection
import kotlinx.collections.immutable.toImmutableList

class ExerciseListMapper(
    private val mapExerciseToExerciseItem: ExerciseToItemMapper
) : (List<Exercise>) -> List<ExerciseSection> {

    override fun invoke(from: List<Exercise>): List<ExerciseSection> {
        return from.groupByFilter()
    }

    /**
     * Sections come out in the mapOf order, because Kotlin's mapOf keeps insertion order. A
     * section is kept even when its list is empty. An exercise that has no breathing id and is
     * neither Practice nor Moment lands in no section.
     */
    private fun List<Exercise>.groupByFilter(): List<ExerciseSection> =
        mapOf(
            ExerciseFilter.Exercises to filter {
                it.type == ExerciseType.Practice && it.id !in BreathingExerciseIds.exerciseIds
            },
            ExerciseFilter.BreathingExercises to filter { it.id in BreathingExerciseIds.exerciseIds }.sortedBy {
                // Breathing exercises follow their position in BreathingExerciseIds, not the input
                // order.
                BreathingExerciseIds.exerciseIds.indexOf(it.id)
            },
            ExerciseFilter.QuickRelief to filter {
                it.type == ExerciseType.Moment && it.id !in BreathingExerciseIds.exerciseIds
            },
        )
            .map { (filter, exercises) ->
                ExerciseSection(
                    filter = filter,
                    // Section title string resources
                    title = when (filter) {
                        ExerciseFilter.Exercises -> ResourceHolder(2131820793)
                        ExerciseFilter.BreathingExercises -> ResourceHolder(2131820791)
                        ExerciseFilter.QuickRelief -> ResourceHolder(2131820795)
                        else -> error("Invalid filter state")
                    },
                    // Section subtitle string resources
                    subtitle = when (filter) {
                        ExerciseFilter.Exercises -> ResourceHolder(2131820792)
                        ExerciseFilter.BreathingExercises -> ResourceHolder(2131820790)
                        ExerciseFilter.QuickRelief -> ResourceHolder(2131820794)
                        else -> error("Invalid filter state")
                    },
                    items = exercises.distinct().map(mapExerciseToExerciseItem).toImmutableList()
                )
            }

}
