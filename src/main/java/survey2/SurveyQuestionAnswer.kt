package survey2

import app.holder.TextHolder

/**
 * A non-null childQuestionId is the value that Survey.findAnswerText returns for this answer.
 */
data class SurveyQuestionAnswer(
    val id: String,
    val text: TextHolder,
    val isGroupedAnswer: Boolean = false,
    val isOpenAnswer: Boolean = false,
    val openText: String? = null,
    val childQuestionId: String? = null,
)
