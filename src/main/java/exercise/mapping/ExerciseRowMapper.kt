/*
 * Maps a habit section to a tappable row using its start title and icon. Only SectionCollection
 * sections get a fixed end image, and each click carries the section's habit.
 */
package exercise.mapping

import app.habits.HabitSection
import app.habits.SectionCollection

import app.ui.event.SectionClick
import app.ui.event.SectionItem

class ExerciseRowMapper : Function1<HabitSection, SectionItem> {

    override fun invoke(
        from: HabitSection
    ): SectionItem = SectionItem(
        title = from.startTitle,
        imageRes = from.iconRes,
        endImageRes = when (from) {
            is SectionCollection -> 2131230983
            else                 -> null
        },
        clickAction = SectionClick(from.habit)
    )
}
