package app.survey2

import app.billing.mapping.MappingFunction
import app.exercise.ObserveIxvoBexStateUseCase
import app.firestore.FirestoreDataSource
import app.session.QuestionFieldNames
import c6.F_2
import c6.h_2
import com.zalvara.reverihealth.core.database.entity.SurveyEntity
import survey2.SurveyQuestion

class SurveyRepository(
    val firestoreDataSource: FirestoreDataSource,
    val createSurveyDataSource: ObserveIxvoBexStateUseCase,
    val mapSurveyQuestionToSurveyQuestionEntity: MappingFunction,
) {
    private suspend fun getSurvey(
        userId: String,
        surveyId: String,
    ): SurveyEntity? {
        val document = firestoreDataSource
            .getSurveysCollection(userId)
            .i(surveyId)

        val surveyFromFirestore: h_2? = firestoreDataSource.fetchDocument(
            document,
            ErrorWrapper.readSurvey
        )
        // A null fetch result gives null, which leads the caller to create the survey.
        return surveyFromFirestore?.b<SurveyEntity>(SurveyEntity::class.java)
    }

    suspend fun updateSurveyQuestion(
        userId: String,
        surveyId: String,
        question: SurveyQuestion,
        isSurveyComplete: Boolean,
    ) {
        val oldSurvey = getSurvey(
            userId,
            surveyId
        )
        // With no stored survey, creation takes over and no field update is sent.
        if (oldSurvey == null) {
            createSurveyDataSource(
                userId,
                surveyId,
                question,
                isSurveyComplete
            )
        } else {
            val questionsFromFirestore = oldSurvey.questions
            val newQuestionEntity = mapSurveyQuestionToSurveyQuestionEntity.toSurveyQuestionEntity(question)
            // Drops any stored entry with the same questionId, so the new answer replaces it
            // instead of adding a duplicate.
            val otherQuestionsFromFirestore = questionsFromFirestore.filter { questionFromFirestore ->
                questionFromFirestore.questionId != question.questionId
            }
            // The updated question goes last. For example, stored ids [a, b, c] with question b
            // give [a, c, b].
            val newQuestionsList = otherQuestionsFromFirestore + newQuestionEntity

            // Only questions are set here; other constructor fields keep their defaults.
            val newSurvey = SurveyEntity(questions = (newQuestionsList))
            // completedAt joins the field list only when isSurveyComplete is true.
            val fieldNames = if (isSurveyComplete) {
                buildList {
                    addAll(QuestionFieldNames.questionUpdateFields)
                    add("completedAt")
                }
            } else {
                QuestionFieldNames.questionUpdateFields
            }

            val document =
                firestoreDataSource
                    .getSurveysCollection(userId)
                    .i(surveyId)
            val fieldPath = F_2.a(fieldNames)
            firestoreDataSource.updateField(
                document,
                newSurvey,
                fieldPath,
                ErrorWrapper.updateSurvey,
            )
        }
    }
}
