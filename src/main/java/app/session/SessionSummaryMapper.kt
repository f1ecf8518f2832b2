/*
 * Turns a stored session entity into a Session, or null when it lacks a start time or an exercise
 * id. Missing exercise texts become empty strings, and the improvement flag depends on the
 * exercise type.
 */
package app.session

import app.exercise.model.Session
import app.exercise.model.SessionExercise
import app.exercise2.ExerciseType
import com.zalvara.reverihealth.core.database.entity.SessionEntity

/**
 * Turns a stored session document into a Session.
 */
object SessionSummaryMapper {
    /**
     * The takeIf check rejects a null entity, a null startedAt and a null or blank exercise id, so
     * the later !! on exercise and startedAt can hold.
     */
    fun buildSessionSummary(
        id: String,
        entity: SessionEntity?,
    ): Session? =
        entity?.takeIf { session ->
            session.startedAt != null &&
                !session.exercise?.id.isNullOrBlank()
        }?.let { session ->
            val exercise = session.exercise!!
            // A session with no endedAt is given its startedAt as its end.
            Session(
                id = id,
                exercise =
                    SessionExercise(
                        id = exercise.id ?: "",
                        exerciseType = exercise.exerciseType ?: "",
                        title = exercise.title ?: "",
                    ),
                didReportImprovement =
                    when (ExerciseType.parse(session.exercise?.id ?: "")) {
                        ExerciseType.Practice -> {
                            (session.didReportImprovement ?: false)
                        }

                        ExerciseType.Moment -> {
                            // With no stored flag, a moment counts as improved when the
                            // post-assessment beats the pre-assessment, and a missing score reads
                            // as 0.0. Pre 3.0 and post 5.0 give true; pre null and post null give
                            // false.
                            session.didReportImprovement ?: (
                                (session.preAssessment ?: 0.0) <
                                    (session.postAssessment ?: 0.0)
                                )
                        }
                    },
                startedAt = session.startedAt!!,
                endedAt = session.endedAt ?: session.startedAt,
                postAssessment = session.postAssessment,
                isReminder = session.isReminder ?: false,
            )
        }
}
