/*
 * Reads every document of one collection once, letting Firestore's default source choose between
 * server and cache. Any failure is reported to onError and turned into a null result.
 */
package app.session

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await

/**
 * Fetches the documents of a Firestore collection from the default source.
 */
class FirstDocumentFetcher(
    private val collection: CollectionReference,
    private val onError: (Exception) -> Unit,
) {
    suspend fun fetch(): QuerySnapshot? {
        return try {
            collection.get(Source.DEFAULT).await()
        } catch (e: Exception) {
            onError(e)
            // Null only signals a failed read; an empty collection still yields a non-null, empty
            // snapshot.
            null
        }
    }
}
