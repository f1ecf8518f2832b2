package app.goal.mapping

import app.exercise.model.ExerciseCategories
import app.exercise.model.ExerciseCategory
import app.exercise2.MomentExercise
import app.holder.TextHolder
import com.zalvara.reverihealth.core.model.exercise.ExerciseMetadata
import kotlin.time.Duration.Companion.minutes

/**
 * Builds a moment from its metadata file. The tags carry what the metadata has no field for: "free"
 * marks a moment open without a subscription, "must_do" a must-do moment (others are recommended).
 */
class ExerciseItemMapper {
    /**
     * Throws NoSuchElementException when the id names no moment.
     */
    fun map(meta: ExerciseMetadata): MomentExercise = MomentExercise(
        momentId = ExerciseCategories.entries.first { it.id == meta.id },
        categoryId = if ("must_do" in meta.tags) ExerciseCategory.MUST_DO else ExerciseCategory.RECOMMENDED,
        duration = meta.upperBoundDuration.minutes,
        title = TextHolder(meta.title),
        description = TextHolder(meta.description),
        isFree = "free" in meta.tags,
        variants = meta.variants,
    )
}
