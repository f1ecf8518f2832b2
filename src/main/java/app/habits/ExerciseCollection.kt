package app.habits

import app.holder.TextHolder2
import app.interaction.ExerciseId
import list.ExerciseRef

/**
 * Section holding exercise references; listTitle falls back to title when omitted.
 */
data class ExerciseCollection(
    val id: ExerciseId,
    val title: TextHolder2,
    val listTitle: TextHolder2 = title,
    val listImageRes: Int? = null,
    val exerciseIds: List<ExerciseRef>
) : HabitSection() {
    /**
     * The form HabitSectionFactory builds a collection in: the list title is the title, and
     * [defaults] only marks which of the other arguments were left to their defaults.
     */
    constructor(id: ExerciseId, title: TextHolder2, listImageRes: Int?, exerciseIds: List<ExerciseRef>, defaults: Int) :
        this(id, title, title, listImageRes, exerciseIds)

    override fun getHabit(): ExerciseId = id

    override fun getStartTitle(): TextHolder2 = title

    override fun getStartSubtitle(): TextHolder2 = listTitle

    override fun getIconRes(): Int? = listImageRes
}
