package app.habits

import app.holder.TextHolder2
import app.interaction.ExerciseId
import list.ExerciseRef

/**
 * Section holding exercise references; listTitle falls back to title when omitted.
 */
data class ExerciseCollection(
    override val id: ExerciseId,
    override val title: TextHolder2,
    override val listTitle: TextHolder2 = title,
    override val listImageRes: Int? = null,
    val exerciseIds: List<ExerciseRef>
) : HabitSection()
