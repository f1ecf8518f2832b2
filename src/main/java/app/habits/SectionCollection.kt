package app.habits

import app.holder.TextHolder2
import app.interaction.ExerciseId

/**
 * Section nesting other sections; listTitle and listImageRes have no defaults here.
 */
data class SectionCollection(
    override val id: ExerciseId,
    override val title: TextHolder2,
    override val listTitle: TextHolder2,
    override val listImageRes: Int?,
    val sections: List<HabitSection>
) : HabitSection()
