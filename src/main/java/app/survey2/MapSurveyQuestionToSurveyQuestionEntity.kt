package app.survey2

import com.zalvara.reverihealth.core.database.entity.SurveyAnswerEntity
import com.zalvara.reverihealth.core.database.entity.SurveyQuestionEntity
import survey2.SurveyQuestion

/** The stored form of an answered question: its id and the chosen answers' ids and open texts. */
class MapSurveyQuestionToSurveyQuestionEntity {
    fun toSurveyQuestionEntity(from: SurveyQuestion) =
        SurveyQuestionEntity(
            questionId = from.questionId,
            answers = from.answers.map {
                SurveyAnswerEntity(answerId = it.answerId, openText = it.openText)
            }
        )
}
