package app.coroutine.continuations

import app.firestore.FirestoreDataSource
import app.session.FirstDocumentFetcher
import app.survey2.ErrorWrapper
import com.zalvara.reverihealth.core.database.entity.ExerciseCreditEntity
import com.zalvara.reverihealth.core.database.entity.SurveyEntity
import kotlinx.coroutines.withContext

class FirestoreCreditRepository(
    private val firestoreDataSource: FirestoreDataSource,
) {
    suspend fun getExerciseCredits(sessionCode: String): List<ExerciseCreditEntity>? {
        val fetcher = FirstDocumentFetcher(
            reference = firestoreDataSource.getCreditsCollection(sessionCode),
            error = FirestoreErrorThrower.getAllCreditsHandler
        )
        // The fetcher runs as the block under firestoreDataSource.primary. On failure it throws
        // through getAllCreditsHandler.
        val credits = withContext(firestoreDataSource.primary, fetcher)
        // A null result from the fetcher stays null. Documents whose toObject gives null are
        // dropped instead of failing the list.
        return credits?.mapNotNull { doc ->
            doc.toObject(
                ExerciseCreditEntity::class.java
            )
        }
    }

    suspend fun getExerciseCredit(sessionCode: String, creditId: String): ExerciseCreditEntity? {
        val document =
            firestoreDataSource.getCreditsCollection(sessionCode).document(
                ExerciseCreditEntity(uid = creditId).getDocumentIdFromUrl()
            )
        return firestoreDataSource.fetchDocument(document, error = FirestoreErrorThrower.getCreditHandler)
            ?.toObject(ExerciseCreditEntity::class.java)
    }

    suspend fun getSurveyQuestions(sessionId: String, surveyDocumentCode: String): List<String> {
        // A missing survey gives an empty list instead of null.
        return getSurvey(sessionId, surveyDocumentCode)?.questions ?: emptyList()
    }

    suspend fun getSurvey(sessionId: String, surveyDocumentCode: String): SurveyEntity? {
        val document = firestoreDataSource.getSurveysCollection(sessionId).document(surveyDocumentCode)
        // Survey failures go to the survey handler, not to the credit handlers.
        return firestoreDataSource.fetchDocument(document, error = ErrorWrapper.surveyHandler)
            ?.toObject(SurveyEntity::class.java)
    }

}
