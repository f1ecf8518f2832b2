package app.goal.mapping

import app.exercise.model.ExerciseCatalog
import app.exercise2.PracticeExercise
import app.holder.TextHolder
import com.zalvara.reverihealth.core.model.exercise.ExerciseMetadata

/**
 * Builds a practice from its metadata file; the duration range is in minutes.
 */
class ExerciseSummaryMapper {
    /**
     * Throws IllegalArgumentException when the id names no practice of the catalogue.
     */
    fun map(meta: ExerciseMetadata): PracticeExercise = PracticeExercise(
        practiceId = requireNotNull(ExerciseCatalog.findByValue(meta.id)) { "Unknown practice ${meta.id}" },
        durationRange = meta.lowerBoundDuration..meta.upperBoundDuration,
        title = TextHolder(meta.title),
        description = TextHolder(meta.description),
        variants = meta.variants,
    )
}
