/*
 * Reads and writes one Firestore document per user and guide, found under the experiments
 * collection at the experiment id, then its users subcollection, then the user id. Each write
 * builds that reference and hands the data, its SetOptions and an ExceptionThrowingFunction to
 * FirestoreDataSource.updateField. Only delete acts on the reference itself, on the data source's
 * dispatcher. The merge options keep each write to the fields it names, so joining, progress
 * arrays, the start date and end data leave one another's fields in place.
 */
package app.evvofen.firestore

import app.firestore.FirestoreDataSource
import app.session.SessionFieldNames
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions
import com.zalvara.reverihealth.core.database.entity.EvvoFenEntity
import com.google.firebase.firestore.FieldValue
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class EvvoFenRepository(
  private val firestoreDataSource: FirestoreDataSource
) {
  suspend fun saveEndData(experimentId: String, userId: String, isCompleted: Boolean, completedRoute: Int?, completedLogin: Int?, completedTips: Int?, responseList: List<Int>?) {
    val docRef = getUserDocument(experimentId, userId)
    val status: EvvoFenEntity.Status = when(isCompleted) {
      true -> EvvoFenEntity.Status.Completed
      false -> EvvoFenEntity.Status.NotCompleted
    }

    // mergeFields writes only the keys listed in SessionFieldNames.endFields from this entity,
    // which holds nothing but endData, so id, startedAt and the completed arrays stay as stored.
    firestoreDataSource.updateField(docRef,  EvvoFenEntity(endData = EvvoFenEntity.EndData(status, completedRoute, completedLogin, completedTips, responseList)) , SetOptions.mergeFields(SessionFieldNames.endFields as List<String>), ExceptionThrowingFunction.COMPLETE)
  }

  /**
   * Only builds the reference and does no network call; every method here goes through it, so all
   * of them target the same document.
   */
  fun getUserDocument(experimentId: String, userId: String): DocumentReference {
    return firestoreDataSource
      .getExperimentsCollection()
      .document(experimentId)
      .collection("users")
      .document(userId)
  }

  /**
   * The user's document of the guide as it changes: null while the user has not joined the guide.
   */
  fun observe(experimentId: String, userId: String): Flow<EvvoFenEntity?> =
    firestoreDataSource.observeDocument(getUserDocument(experimentId, userId), ExceptionThrowingFunction.OBSERVE)
      .map { it?.toObject(EvvoFenEntity::class.java) }

  /**
   * Joins the guide: the document gets the guide's id and, as its start, the time of the write.
   */
  suspend fun optIn(experimentId: String, userId: String) {
    // mergeFields limits the write to startedAt and id, so a user who joins again keeps their
    // progress arrays and end data.
    firestoreDataSource.updateField(getUserDocument(experimentId, userId), EvvoFenEntity(id = experimentId), SetOptions.mergeFields("startedAt", "id"), ExceptionThrowingFunction.OPT_IN)
  }

  suspend fun completeTip(experimentId: String, userId: String, tipId: String) =
    addToArray(experimentId, userId, "completedTips", tipId, ExceptionThrowingFunction.TIP)

  suspend fun completeSession(experimentId: String, userId: String, session: EvvoFenEntity.Session) =
    addToArray(experimentId, userId, "completedSessions", session, ExceptionThrowingFunction.EXERCISE)

  suspend fun completeTask(experimentId: String, userId: String, task: EvvoFenEntity.Task) =
    addToArray(experimentId, userId, "completedTasks", task, ExceptionThrowingFunction.TASK)

  suspend fun updateStartDate(experimentId: String, userId: String, startedAt: Date) {
    // Merging writes only the startedAt key and leaves every other field of the document
    // untouched.
    firestoreDataSource.updateField(getUserDocument(experimentId, userId), mapOf("startedAt" to startedAt), SetOptions.merge(), ExceptionThrowingFunction(7))
  }

  /**
   * Leaves the guide: the user's document of it is removed with all its progress.
   */
  suspend fun delete(experimentId: String, userId: String) {
    // await suspends until the delete task finishes and rethrows its failure, which index 1 turns
    // into FirestoreDeleteEvvoFenException.
    withContext(firestoreDataSource.dispatcher) {
      try {
        getUserDocument(experimentId, userId).delete().await()
      } catch (e: Exception) {
        ExceptionThrowingFunction(1)(e)
      }
    }
  }

  // The value joins the array once: adding a value the array holds already changes nothing.
  private suspend fun addToArray(experimentId: String, userId: String, field: String, value: Any, error: (Exception) -> Any?) {
    // arrayUnion compares whole values, so a Session or Task that differs from a stored one in any
    // field is added as a new element.
    firestoreDataSource.updateField(getUserDocument(experimentId, userId), mapOf(field to FieldValue.arrayUnion(value)), SetOptions.merge(), error)
  }
}
