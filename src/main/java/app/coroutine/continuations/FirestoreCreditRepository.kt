/*
 * Reads credit and survey documents for a session from Firestore through firestoreDataSource, and
 * marks a credit as redeemed. Failures in credit calls go to FirestoreErrorThrower handlers, which
 * log the error and throw a typed exception, while survey reads use ErrorWrapper.readSurvey. A
 * fetched document is mapped with toObject, and a null fetch gives a null result.
 */
package app.coroutine.continuations

import app.firestore.FirestoreDataSource
import app.session.FirstDocumentFetcher
import app.survey2.ErrorWrapper
import com.zalvara.reverihealth.core.database.entity.ExerciseCreditEntity
import com.zalvara.reverihealth.core.database.entity.SurveyEntity
import com.zalvara.reverihealth.core.database.entity.SurveyQuestionEntity
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.withContext

class FirestoreCreditRepository(
    val firestoreDataSource: FirestoreDataSource,
) {
    /**
     * Fetches the credits collection with FirstDocumentFetcher on the data source's dispatcher. A
     * null fetch returns null, and mapNotNull drops any document whose mapping is null.
     */
    suspend fun getExerciseCredits(sessionCode: String): List<ExerciseCreditEntity>? {
        val fetcher = FirstDocumentFetcher(
            collection = firestoreDataSource.getCreditsCollection(sessionCode),
            onError = FirestoreErrorThrower.getAllCreditsHandler
        )
        val credits = withContext(firestoreDataSource.dispatcher) { fetcher.fetch() }
        return credits?.mapNotNull { doc ->
            doc.toObject(
                ExerciseCreditEntity::class.java
            )
        }
    }

    suspend fun getExerciseCredit(sessionCode: String, creditId: String): ExerciseCreditEntity? {
        // The document id is not creditId itself. It comes from getDocumentIdFromUrl on a
        // temporary entity whose url is creditId.
        val document =
            firestoreDataSource.getCreditsCollection(sessionCode).document(
                ExerciseCreditEntity(url = creditId).getDocumentIdFromUrl()
            )
        return firestoreDataSource.fetchDocument(document, error = FirestoreErrorThrower.getCreditHandler)
            ?.toObject(ExerciseCreditEntity::class.java)
    }

    /**
     * Marks the credit [creditId] (its document id) of users/{userId} as redeemed.
     */
    suspend fun updateCredit(userId: String, creditId: String) {
        // mergeFields("redeemed") writes only that field and leaves the document's other fields as
        // they are. Here creditId is used directly as the document id.
        firestoreDataSource.updateField(
            firestoreDataSource.getCreditsCollection(userId).document(creditId),
            mapOf("redeemed" to true),
            SetOptions.mergeFields("redeemed"),
            FirestoreErrorThrower.redeemCreditHandler,
        )
    }

    suspend fun getSurveyQuestions(sessionId: String, surveyDocumentCode: String): List<SurveyQuestionEntity> {
        // A missing survey or null questions gives an empty list.
        return getSurvey(sessionId, surveyDocumentCode)?.questions ?: emptyList()
    }

    suspend fun getSurvey(sessionId: String, surveyDocumentCode: String): SurveyEntity? {
        val document = firestoreDataSource.getSurveysCollection(sessionId).document(surveyDocumentCode)
        return firestoreDataSource.fetchDocument(document, error = ErrorWrapper.readSurvey)
            ?.toObject(SurveyEntity::class.java)
    }

}
