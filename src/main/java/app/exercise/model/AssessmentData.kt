/*
 * Holds the two scores Assessment compares; a null preScore counts as 50, and a null postScore
 * never counts as improved.
 */
package app.exercise.model

data class AssessmentData(
    val preScore: Int?,
    val postScore: Int?,
)
