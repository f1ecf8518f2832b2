/*
 * Handles exercise credits for the signed-in user. Each method first gets the current user's uid
 * and, when nobody is signed in, returns a neutral value (null, an empty list, false, or nothing)
 * without touching the data sources. Creating writes an entity into the user's credits collection,
 * using an id derived from the url. Reading maps stored entries to ExerciseCredit. Checking and
 * updating work by credit id. Every exception is logged and swallowed, so callers only see the
 * neutral value, never the error.
 */
package app.auth3

import app.coroutine.continuations.FirestoreCreditRepository
import app.coroutine.continuations.FirestoreErrorThrower
import app.exercise.model.ExerciseCredit
import app.session.RedeemFieldNames
import com.google.firebase.firestore.SetOptions
import com.zalvara.reverihealth.core.database.entity.ExerciseCreditEntity
import timber.log.Timber

class ExerciseCreditRepository(
    private val authRepository: AuthRepository,
    private val readCreditsDataSource: FirestoreCreditRepository,
    private val createCreditsDataSource: FirestoreCreditRepository,
    private val updateCreditsDataSource: FirestoreCreditRepository
) {

    suspend fun createCredit(url: String, validExerciseIds: List<String>): String? {
        val userUid = authRepository.currentUser()?.uid ?: return null

        return try {
            val entity =
                ExerciseCreditEntity(validExerciseIds = validExerciseIds, url = url)
            val collectionReference = createCreditsDataSource.firestoreDataSource.getCreditsCollection(userUid)
            // mergeFields writes only the listed field names, so other fields already on an
            // existing document keep their values.
            val setOptions = SetOptions.mergeFields(RedeemFieldNames.fieldNames)
            // A non-String result makes the cast throw, which the catch below turns into null, the
            // same as a failed write.
            createCreditsDataSource.firestoreDataSource.updateDocument(
                collectionReference,
                setOptions,
                entity,
                entity.getDocumentIdFromUrl(),
                FirestoreErrorThrower.addCreditsHandler
            ) as String?
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

    }

    suspend fun getExerciseCredits(): List<ExerciseCredit> {
        val userUid = authRepository.currentUser()?.uid ?: return emptyList()

        return try {
            readCreditsDataSource.getExerciseCredits(userUid)?.mapNotNull {
                // Entries lacking an id, redeemed flag or url are skipped rather than failing the
                // whole list; this check guards the !! below.
                if (it.id != null && it.redeemed != null && it.url != null) {
                    ExerciseCredit(exerciseIds = it.validExerciseIds, isRedeemed = it.redeemed!!, id = it.id!!, url = it.url!!)
                } else {
                    null
                }
            } ?: emptyList()
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }

    }

    suspend fun checkCreditExists(creditId: String): Boolean {
        val userUid = authRepository.currentUser()?.uid ?: return false

        return try {
            // True only when a document comes back; a failed lookup counts as absent.
            readCreditsDataSource.getExerciseCredit(
                sessionCode = userUid, creditId = creditId
            ) != null
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    suspend fun updateCredit(creditId: String) {
        val userUid = authRepository.currentUser()?.uid ?: return

        try {
            // Failures are only logged, so the caller cannot tell whether the update happened.
            updateCreditsDataSource.updateCredit(userUid, creditId)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
