package app.evvofen.firestore

import app.firestore.FirestoreDataSource
import app.session.SessionFieldNames
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.SetOptions
import com.zalvara.reverihealth.core.database.entity.EvvoFenEntity

class EvvoFenRepository(
  private val firestoreDataSource: FirestoreDataSource
) {
  suspend fun saveEndData(experimentId: String, userId: String, isCompleted: Boolean, completedRoute: Int?, completedLogin: Int?, completedTips: Int?, responseList: List<@JvmSuppressWildcards EndQuestionRequestList>?) {
    val docRef = getUserDocument(experimentId, userId)
    val status: EvvoFenEntity.Status = when(isCompleted) {
      true -> EvvoFenEntity.Status.Completed
      false -> EvvoFenEntity.Status.NotCompleted
    }

    // mergeFields writes only the fields in SessionFieldNames.endFields, leaving the document's
    // other fields as they are; COMPLETE is passed as the error handler.
    firestoreDataSource.updateField(docRef,  EvvoFenEntity(endData = EvvoFenEntity.EndData(status, completedRoute, completedLogin, completedTips, responseList)) , SetOptions.mergeFields(SessionFieldNames.endFields), ExceptionThrowingFunction.COMPLETE)
  }

  /**
   * The document path is the experiments collection, then experimentId, then users, then userId.
   */
  fun getUserDocument(experimentId: String, userId: String): DocumentReference {
    return firestoreDataSource
      .getExperimentsCollection()
      .document(experimentId)
      .collection("users")
      .document(userId)
  }
}
