/*
 * Reads and writes a user's session documents in Firestore through FirestoreDataSource. The three
 * load methods and getLatestSessionScore each build a query on the user's sessions collection and
 * pass it to getUserSessions. Each returned document then becomes a SessionEntity and, through
 * buildSessionSummary, a Session, and documents that give null are dropped. updateSessionFields
 * merges chosen fields on the data source's dispatcher, while getSessionsSnapshot streams live
 * query results wrapped in Result.
 */
package app.session

import app.billing.mapping.MappingFunction
import app.exercise.model.Session
import app.firestore.FirestoreDataSource
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.zalvara.reverihealth.core.database.entity.SessionEntity
import java.util.Date
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * mapSessionEntityToSession defaults to the SessionSummaryMapper object, and every load method
 * turns entities into sessions through it.
 */
class SessionRepository(
    private val firestoreDataSource: FirestoreDataSource,
    internal val mapSessionEntityToSession: SessionSummaryMapper = SessionSummaryMapper,
) {
    /**
     * Returns the same data source passed to the constructor.
     */
    val firestore: FirestoreDataSource get() = firestoreDataSource

    /** A stored statistics document to SessionStatistics. */
    internal val statisticsMapper = MappingFunction(5)

    /**
     * The newest sessions first, started at or after [cutoffDate] (all of them when it is null),
     * at most [limit].
     */
    suspend fun loadSessionsSince(
        userId: String,
        cutoffDate: Date?,
        limit: Long,
    ): List<Session>? {
        // With a null cutoffDate the range filter is skipped, so only ordering and limit apply;
        // with limit 20 the 20 newest sessions come back.
        val snapshot = firestoreDataSource.getUserSessions(
            userId = userId,
            query = { sessionsRef ->
                val since = if (cutoffDate != null) sessionsRef.whereGreaterThanOrEqualTo(STARTED_AT, cutoffDate) else sessionsRef
                since.orderBy(STARTED_AT, Query.Direction.DESCENDING).limit(limit)
            },
        ) { }
        // Null only when getUserSessions gives no snapshot; an empty list means nothing matched or
        // no document mapped.
        return snapshot?.documents
            ?.map { snap -> Pair(snap.id, snap.toObject(SessionEntity::class.java)) }
            ?.mapNotNull { pair ->
                mapSessionEntityToSession.buildSessionSummary(
                    id = pair.first,
                    entity = pair.second,
                )
            }
    }

    /**
     * The completed sessions started between the two dates (both included), oldest first.
     */
    suspend fun loadSessionsBetween(
        userId: String,
        startDate: Date,
        endDate: Date,
    ): List<Session>? {
        // The equality filter on completed plus a range and order on startedAt needs a matching
        // composite index in Firestore; orderBy without a direction sorts ascending, giving oldest
        // first.
        val snapshot = firestoreDataSource.getUserSessions(
            userId = userId,
            query = { sessionsRef ->
                sessionsRef
                    .whereEqualTo(COMPLETED, true)
                    .whereGreaterThanOrEqualTo(STARTED_AT, startDate)
                    .whereLessThanOrEqualTo(STARTED_AT, endDate)
                    .orderBy(STARTED_AT)
            },
        ) { }
        return snapshot?.documents
            ?.map { snap -> Pair(snap.id, snap.toObject(SessionEntity::class.java)) }
            ?.mapNotNull { pair ->
                mapSessionEntityToSession.buildSessionSummary(
                    id = pair.first,
                    entity = pair.second,
                )
            }
    }

    /**
     * The newest sessions of one exercise, at most [limit].
     */
    suspend fun loadSessionsForUser(
        userId: String,
        exerciseId: String,
        limit: Long,
    ): List<Session>? {
        // EXERCISE_ID is a dotted path, so the filter matches the id inside each document's nested
        // exercise field.
        val snapshot = firestoreDataSource.getUserSessions(
            userId = userId,
            query = { sessionsRef ->
                sessionsRef
                    .whereEqualTo(EXERCISE_ID, exerciseId)
                    .orderBy(STARTED_AT, Query.Direction.DESCENDING)
                    .limit(limit)
            },
        ) { }
        return snapshot?.documents
            ?.map { snap -> Pair(snap.id, snap.toObject(SessionEntity::class.java)) }
            ?.mapNotNull { pair ->
                mapSessionEntityToSession.buildSessionSummary(
                    id = pair.first,
                    entity = pair.second,
                )
            }
    }

    /**
     * The score of the latest completed hypnotizability test.
     */
    suspend fun getLatestSessionScore(userId: String): Double? {
        // A missing snapshot returns null at once; with limit 1 at most one document is ever
        // mapped.
        val snapshot = firestoreDataSource.getUserSessions(
            userId = userId,
            query = { sessionsRef ->
                sessionsRef
                    .whereEqualTo(EXERCISE_ID, "hypnotizabilityTest")
                    .whereEqualTo(COMPLETED, true)
                    .orderBy(STARTED_AT, Query.Direction.DESCENDING)
                    .limit(1)
            },
        ) { } ?: return null

        // Only the first session that maps successfully is scored.
        val session = snapshot.documents
            .map { snap -> Pair(snap.id, snap.toObject(SessionEntity::class.java)) }
            .firstNotNullOfOrNull { pair ->
                mapSessionEntityToSession.buildSessionSummary(
                    id = pair.first,
                    entity = pair.second,
                )
            }
        // Scaled by ten, e.g. a postAssessment of 0.75 gives 7.5; null when no session maps or it
        // has no postAssessment.
        return session?.postAssessment?.times(10)
    }

    /**
     * Suspends until the write finishes; a failed write surfaces as an exception thrown from
     * await.
     */
    suspend fun updateSessionFields(
        userId: String,
        sessionId: String,
        newDocument: SessionEntity,
        fieldsToUpdate: List<String>,
    ) {
        // Only the listed fields are merged from newDocument; other fields already stored on the
        // session document stay as they are.
        val fieldPaths = SetOptions.mergeFields(fieldsToUpdate)
        // The write runs on the data source's dispatcher rather than the caller's context.
        withContext(firestoreDataSource.dispatcher) {
            firestoreDataSource.getSessionsCollection(userId).document(sessionId).set(newDocument, fieldPaths).await()
        }
    }

    /**
     * A collection reference is itself a Query, so this emits the whole unfiltered collection once
     * and then completes.
     */
    fun getSessionsQuery(userId: String): Flow<Query> = flowOf(firestoreDataSource.getSessionsCollection(userId))

    /**
     * The documents [query] selects, again on every change, until collection stops.
     */
    fun getSessionsSnapshot(query: Query): Flow<Result<List<SessionEntity>>> = callbackFlow {
        // The listener stays registered for as long as the flow is collected, and each snapshot
        // sends the full current list, not only the changes.
        val registration = query.addSnapshotListener { snapshot, error ->
            if (error != null) {
                // Errors are sent as Result.failure values instead of being thrown into the
                // collector.
                trySend(Result.failure(error))
            } else if (snapshot != null) {
                // Documents that toObject turns into null are dropped, and document ids are not
                // kept, unlike in the load methods.
                trySend(Result.success(snapshot.documents.mapNotNull { it.toObject(SessionEntity::class.java) }))
            }
        }
        // Keeps the flow open until the collector cancels, then removes the listener so Firestore
        // stops calling it.
        awaitClose { registration.remove() }
    }

    /**
     * Listens to the whole collection with no filter, ordering or limit.
     */
    fun getUserSessionsSnapshot(userId: String): Flow<Result<List<SessionEntity>>> =
        getSessionsSnapshot(firestoreDataSource.getSessionsCollection(userId))

    /**
     * Stored field names used by the load queries and by getLatestSessionScore.
     */
    companion object {
        const val STARTED_AT = "startedAt"
        const val COMPLETED = "completed"
        const val EXERCISE_ID = "exercise.id"
    }
}
