/*
 * Runs a one-time query against the subcollection at collectionName/documentId/subcollectionName
 * and returns its snapshot. The caller's queryBuilder narrows the collection reference, and
 * fromCache picks where Firestore reads from. Any exception, whether from building the path, the
 * query or the read, is passed to onError and becomes a null result.
 */
package app.session

import app.firestore.FirestoreDataSource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await

/**
 * Fetches all documents matching a query from a Firestore subcollection.
 */
class QueryDocumentsFetcher(
    private val db: FirestoreDataSource,
    private val collectionName: String,
    private val documentId: String,
    private val subcollectionName: String,
    private val fromCache: Boolean?,
    private val queryBuilder: (CollectionReference) -> Query,
    private val onError: (Exception) -> Unit,
) {
    suspend fun fetch(): QuerySnapshot? {
        return try {
            val collectionRef = db.firestore
                .collection(collectionName)
                .document(documentId)
                .collection(subcollectionName)
            
            // A true value reads only the local cache, false reads only the server, and null lets
            // Firestore try the server and fall back to the cache.
            val source = when (fromCache) {
                true -> Source.CACHE
                false -> Source.SERVER
                null -> Source.DEFAULT
            }
            
            val query = queryBuilder(collectionRef)
            query.get(source).await()
        } catch (e: Exception) {
            onError(e)
            null
        }
    }
}
