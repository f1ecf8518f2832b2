/*
 * A HabitSection that groups nested sections under one id, title, list title and optional icon,
 * and returns these through the HabitSection getters.
 */
package app.habits

import app.holder.TextHolder2
import app.interaction.ExerciseId

data class SectionCollection(
    val id: ExerciseId,
    val title: TextHolder2,
    val listTitle: TextHolder2,
    val listImageRes: Int?,
    val sections: List<HabitSection>
) : HabitSection() {
    override fun getHabit(): ExerciseId = id

    override fun getStartTitle(): TextHolder2 = title

    override fun getStartSubtitle(): TextHolder2 = listTitle

    override fun getIconRes(): Int? = listImageRes
}
