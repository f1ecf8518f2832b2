/*
 * Sits between a flow and its downstream collector, converting each emitted value according to
 * kind before forwarding it. Kind 0 turns a Firestore snapshot into session summaries through the
 * repository's mapper. Any other kind turns a nullable statistics entity into SessionStatistics,
 * using the empty value when the entity is null.
 */
package app.session

import app.exercise.model.SessionStatistics
import com.google.firebase.firestore.QuerySnapshot
import com.zalvara.reverihealth.core.database.entity.SessionEntity
import com.zalvara.reverihealth.core.database.entity.SessionStatisticsEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that maps session snapshots or session statistics entities
 * before passing them on to [delegate].
 */
class SessionFlowTransformer(
    private val delegate: FlowCollector<Any?>,
    private val dataSource: SessionRepository,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val snapshot = value as QuerySnapshot
                val documents = snapshot.map { document ->
                    Pair(document.id, document.toObject(SessionEntity::class.java))
                }
                // Documents whose summary comes back null are dropped. For example, a snapshot of
                // three documents with one unmappable one yields a list of two, kept in snapshot
                // order.
                val sessions = documents.mapNotNull { (id, entity) ->
                    dataSource.mapSessionEntityToSession.buildSessionSummary(id, entity)
                }
                delegate.emit(sessions)
            }
            else -> {
                // A null entity is not forwarded as null; it becomes SessionStatistics.EMPTY, so
                // the delegate always receives a statistics object.
                val entity = value as SessionStatisticsEntity?
                val statistics = entity?.let { dataSource.statisticsMapper(it) } ?: SessionStatistics.EMPTY
                delegate.emit(statistics)
            }
        }
    }
}
