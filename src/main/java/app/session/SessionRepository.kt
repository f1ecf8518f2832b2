package app.session

import app.billing.mapping.MappingFunction
import app.exercise.model.Session
import app.firestore.FirestoreDataSource
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.zalvara.reverihealth.core.database.entity.SessionEntity
import evvofen.ExperienceHelper
import java.util.Date
import kotlinx.coroutines.withContext

/**
 * Reads a user's sessions through FirestoreDataSource and turns each document into a Session via
 * buildSessionSummary.
 */
class SessionRepository(
    private val firestoreDataSource: FirestoreDataSource,
    private val mapSessionEntityToSession: ExperienceHelper,
    private val mapSessionStatisticsEntityToSessionStatistics: MappingFunction,
) {

    suspend fun loadSessionsSince(
        userId: String,
        cutoffDate: Date,
        cutoffMillis: Long,
    ): List<Session>? {
        val snapshot = firestoreDataSource.getUserSessions(
            userId = userId,
            query = sessionsSinceQuery(
                cutoffMillis = cutoffMillis,
                cutoffDate = cutoffDate,
            ),
        ) { }
        // Null when no snapshot came back; documents whose summary builds to null are dropped, so
        // the list may be shorter than the result.
        return snapshot?.documents
            ?.map { snap -> Pair(snap.id, snap.toObject(SessionEntity::class.java)) }
            ?.mapNotNull { pair ->
                mapSessionEntityToSession.buildSessionSummary(
                    sessionId = pair.first,
                    entity = pair.second,
                )
            }
    }

    suspend fun loadSessionsBetween(
        userId: String,
        startDate: Date,
        endDate: Date,
    ): List<Session>? {
        val snapshot = firestoreDataSource.getUserSessions(
            userId = userId,
            query = sessionsBetweenQuery(startDate, endDate),
        ) { }
        return snapshot?.documents
            ?.map { snap -> Pair(snap.id, snap.toObject(SessionEntity::class.java)) }
            ?.mapNotNull { pair ->
                mapSessionEntityToSession.buildSessionSummary(
                    sessionId = pair.first,
                    entity = pair.second,
                )
            }
    }

    suspend fun loadSessionsForUser(
        userId: String,
        dateField: String,
        sinceMillis: Long,
    ): List<Session>? {
        val snapshot = firestoreDataSource.getUserSessions(
            userId = userId,
            query = sessionsForUserQuery(
                dateField = dateField,
                sinceMillis = sinceMillis,
            ),
        ) { }
        return snapshot?.documents
            ?.map { snap -> Pair(snap.id, snap.toObject(SessionEntity::class.java)) }
            ?.mapNotNull { pair ->
                mapSessionEntityToSession.buildSessionSummary(
                    sessionId = pair.first,
                    entity = pair.second,
                )
            }
    }

    suspend fun getLatestSessionScore(userId: String): Double? {
        // Takes the newest two by timestamp, so if the latest session cannot be mapped, the one
        // before it is used.
        val snapshot = firestoreDataSource.getUserSessions(
            userId = userId,
            query = { sessionsRef ->
                sessionsRef
                    .orderBy("timestamp", Query.Direction.DESCENDING)
                    .limit(2)
            },
        ) { } ?: return null

        // Only the first session that maps successfully is scored.
        val session = snapshot.documents
            .map { snap -> Pair(snap.id, snap.toObject(SessionEntity::class.java)) }
            .firstNotNullOfOrNull { pair ->
                mapSessionEntityToSession.buildSessionSummary(
                    sessionId = pair.first,
                    entity = pair.second,
                )
            }
        // Scaled by ten, e.g. a postAssessment of 7.5 gives 75.0; null when no session maps or it
        // has no postAssessment.
        return session?.postAssessment?.times(10)
    }

    suspend fun updateSessionFields(
        userId: String,
        sessionId: String,
        payload: SessionEntity,
        fields: List<String>,
    ) {
        // Only the listed fields are merged from payload; other fields already stored on the
        // session document stay as they are.
        val fieldPaths = SetOptions.mergeFields(fields)
        // The write runs on the data source's own dispatcher.
        withContext(firestoreDataSource.dispatcher) {
            updateSessionFieldsBlock(firestoreDataSource, "users", userId, "sessions", sessionId, payload, fieldPaths) { }
        }
    }
}
