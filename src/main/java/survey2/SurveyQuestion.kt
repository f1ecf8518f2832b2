/*
 * Survey question data; from Java, questionId is a plain field, and subtitle and isMultipleChoice
 * may be omitted.
 */
package survey2

import app.holder.TextHolder

data class SurveyQuestion @JvmOverloads constructor(
    @JvmField val questionId: String,
    val title: TextHolder,
    val subtitle: TextHolder? = null,
    val isMultipleChoice: Boolean = false,
    val answers: List<SurveyQuestionAnswer>
)
