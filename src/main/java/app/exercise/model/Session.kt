/*
 * One exercise session with its start and end, optional post-assessment score and flags.
 */
package app.exercise.model

import java.util.Date

data class Session(
    val id: String,
    val exercise: SessionExercise,
    val startedAt: Date,
    val endedAt: Date,
    val postAssessment: Double?,
    val didReportImprovement: Boolean,
    val isReminder: Boolean
)
