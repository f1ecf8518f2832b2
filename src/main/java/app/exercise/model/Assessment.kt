package app.exercise.model

import app.common.ClickableCard
import app.exercise2.ImprovedWhen

data class Assessment(
    val assessmentData: AssessmentData,
    val isFirstSession: Boolean,
    /** The direction of the score change that indicates an improvement of the data point */
    val isImprovedWhen: ImprovedWhen,
) : ClickableCard() {

    val isImproved: Boolean
        get() {
            // A missing pre-score counts as 50
            val preScore = assessmentData.preScore ?: 50
            // No post-score means no improvement, even when a pre-score is set.
            val postScore = assessmentData.postScore ?: return false
            // Equal scores never count as improved; e.g. missing pre-score, post-score 40, LOWER
            // gives true.
            return when (isImprovedWhen) {
                ImprovedWhen.LOWER -> preScore > postScore
                ImprovedWhen.HIGHER -> postScore > preScore
            }
        }

    companion object {
        const val SCHEMA_VERSION = 0
    }
}
