/*
 * Reads and writes one survey document per user and survey id through FirestoreDataSource.
 * updateSurveyQuestion first reads the stored survey. With none stored, it creates one. Otherwise
 * it swaps the matching question into the stored list and writes it back. Each write merges only a
 * named list of fields, so fields outside that list stay as stored. Each call passes an
 * ErrorWrapper instance that selects the exception raised when it fails.
 */
package app.survey2

import app.firestore.FirestoreDataSource
import app.session.QuestionFieldNames
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.SetOptions
import com.zalvara.reverihealth.core.database.entity.SurveyEntity
import com.zalvara.reverihealth.core.database.entity.SurveyQuestionEntity
import survey2.SurveyQuestion

class SurveyRepository(
    val firestoreDataSource: FirestoreDataSource,
    val mapSurveyQuestionToSurveyQuestionEntity: MapSurveyQuestionToSurveyQuestionEntity,
) {
    /**
     * Returns null when fetchDocument yields no snapshot. Otherwise the snapshot is mapped onto
     * SurveyEntity.
     */
    private suspend fun getSurvey(
        userId: String,
        surveyId: String,
    ): SurveyEntity? {
        val document = firestoreDataSource
            .getSurveysCollection(userId)
            .document(surveyId)

        val surveyFromFirestore: DocumentSnapshot? = firestoreDataSource.fetchDocument(
            document,
            ErrorWrapper.readSurvey
        )
        return surveyFromFirestore?.toObject(SurveyEntity::class.java)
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
        // With no stored survey, the create field list is used instead of the update list.
        if (oldSurvey == null) {
            createSurvey(
                userId,
                surveyId,
                question,
                isSurveyComplete
            )
        } else {
            val questionsFromFirestore = oldSurvey.questions
            val newQuestionEntity = mapSurveyQuestionToSurveyQuestionEntity.toSurveyQuestionEntity(question)
            // Dropping every stored entry with the same questionId makes a new answer replace the
            // old one rather than sit beside it. The updated entry is appended at the end. For
            // example, stored [q1, q2] updated with q1 becomes [q2, q1'].
            val otherQuestionsFromFirestore = questionsFromFirestore.filter { questionFromFirestore ->
                questionFromFirestore.questionId != question.questionId
            }
            val newQuestionsList = otherQuestionsFromFirestore + newQuestionEntity

            // Only questions is set here. The merge field list decides which of this object's
            // fields actually reach the document.
            val newSurvey = SurveyEntity(questions = (newQuestionsList))
            // completedAt joins the written fields only when the survey is complete. Otherwise an
            // existing value is left as stored.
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
                    .document(surveyId)
            // mergeFields overwrites just these fields and leaves every other field in the
            // document untouched.
            val fieldPath = SetOptions.mergeFields(fieldNames)
            firestoreDataSource.updateField(
                document,
                newSurvey,
                fieldPath,
                ErrorWrapper.updateSurvey,
            )
        }
    }

    /**
     * Stores a new survey record holding [question]; createdAt and updatedAt get the write time,
     * completedAt too when [isSurveyComplete].
     */
    suspend fun createSurvey(
        userId: String,
        surveyId: String,
        question: SurveyQuestion,
        isSurveyComplete: Boolean,
    ) {
        val newSurvey = SurveyEntity(questions = listOf(mapSurveyQuestionToSurveyQuestionEntity.toSurveyQuestionEntity(question)))
        val fieldNames = if (isSurveyComplete) {
            QuestionFieldNames.questionCreateFields + "completedAt"
        } else {
            QuestionFieldNames.questionCreateFields
        }
        // The write merges the same way as the update path, but failures surface as add-survey
        // errors.
        firestoreDataSource.updateField(
            firestoreDataSource.getSurveysCollection(userId).document(surveyId),
            newSurvey,
            SetOptions.mergeFields(fieldNames),
            ErrorWrapper.addSurvey,
        )
    }

    /** The stored questions and answers of survey [surveyId], empty when it was never started. */
    suspend fun getSurveyQuestions(userId: String, surveyId: String): List<SurveyQuestionEntity> =
        getSurvey(userId, surveyId)?.questions.orEmpty()
}
