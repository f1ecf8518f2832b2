package survey2

import app.holder.TextHolder

/**
 * A non-null nextQuestionId is the value that Survey.findAnswerText returns for this answer.
 */
data class SurveyQuestionAnswer @JvmOverloads constructor(
    val answerId: String,
    val text: TextHolder,
    val isGroupedAnswer: Boolean = false,
    val isOpenAnswer: Boolean = false,
    val nextQuestionId: String? = null,
    val openText: String? = null,
)
