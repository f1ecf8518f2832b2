package app.firestore

import app.session.QueryDocumentsFetcher
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The app's access to Firestore: the user document users/{uid} and its subcollections. Each call
 * runs on [dispatcher]. A failure goes to the error callback the caller gives; the mappers in
 * FirestoreExceptionMapper wrap it in the operation's own exception and throw it, other callbacks
 * may only report it, and then reads give null and writes nothing.
 */
class FirestoreDataSource(
    val firestore: FirebaseFirestore,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    fun getUserDocument(userId: String): DocumentReference = firestore.collection(USERS).document(userId)

    fun getSessionsCollection(userId: String): CollectionReference = getUserDocument(userId).collection(SESSIONS)

    fun getSurveysCollection(userId: String): CollectionReference = getUserDocument(userId).collection(SURVEYS)

    fun getCreditsCollection(userId: String): CollectionReference = getUserDocument(userId).collection(CREDITS)

    /**
     * The document, or null when it does not exist or the read failed.
     */
    suspend fun fetchDocument(document: DocumentReference, error: (Exception) -> Any?): DocumentSnapshot? =
        withContext(dispatcher) {
            try {
                document.get().await().takeIf { it.exists() }
            } catch (e: Exception) {
                error(e)
                null
            }
        }

    /**
     * The document as it changes (null while it does not exist), until collection stops. A failed
     * listen goes to [error]; when that returns, the flow ends.
     */
    fun observeDocument(document: DocumentReference, error: (Exception) -> Any?): Flow<DocumentSnapshot?> = callbackFlow {
        val registration = document.addSnapshotListener { snapshot, exception ->
            if (exception != null) {
                close(runCatching { error(exception) }.exceptionOrNull())
            } else {
                trySend(snapshot?.takeIf { it.exists() })
            }
        }
        awaitClose { registration.remove() }
    }

    /**
     * Writes [value] to [document] as [options] says (for example only some merged fields).
     */
    suspend fun updateField(document: DocumentReference, value: Any, options: SetOptions, error: (Exception) -> Any?) {
        withContext(dispatcher) {
            try {
                document.set(value, options).await()
            } catch (e: Exception) {
                error(e)
            }
        }
    }

    /**
     * Writes [value] to the user document users/{userId}.
     */
    suspend fun saveUser(userId: String, value: Any, options: SetOptions, error: (Exception) -> Any?) =
        updateField(getUserDocument(userId), value, options, error)

    /**
     * Deletes one field of collection/documentId.
     */
    suspend fun removeField(collection: String, documentId: String, fieldName: String, error: (Exception) -> Any?) {
        withContext(dispatcher) {
            try {
                firestore.collection(collection).document(documentId).update(mapOf(fieldName to FieldValue.delete())).await()
            } catch (e: Exception) {
                error(e)
            }
        }
    }

    /**
     * Writes [value] to the document [documentId] of [collection], or to a new document when it is
     * null, and gives the document's id (null when the write failed).
     */
    suspend fun updateDocument(
        collection: CollectionReference,
        options: SetOptions,
        value: Any,
        documentId: String?,
        error: (Exception) -> Any?,
    ): String? =
        withContext(dispatcher) {
            try {
                val document = if (documentId != null) collection.document(documentId) else collection.document()
                document.set(value, options).await()
                document.id
            } catch (e: Exception) {
                error(e)
                null
            }
        }

    /**
     * The sessions of users/{userId} that [query] selects.
     */
    suspend fun getUserSessions(
        userId: String,
        query: (CollectionReference) -> Query,
        error: (Exception) -> Unit,
    ): QuerySnapshot? =
        withContext(dispatcher) {
            QueryDocumentsFetcher(this@FirestoreDataSource, USERS, userId, SESSIONS, null, query, error).fetch()
        }

    companion object {
        const val USERS = "users"
        const val SESSIONS = "sessions"
        const val SURVEYS = "surveys"
        const val CREDITS = "credits"
    }
}
