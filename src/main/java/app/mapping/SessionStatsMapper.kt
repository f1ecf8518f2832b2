package app.mapping

import app.exercise.model.Session
import app.exercise.model.SessionStatistics
import com.zalvara.reverihealth.R
import java.time.ZoneId
import app.holder.ResourceHolder
import app.holder.TextHolder
import app.holder.TextHolder2

/**
 * One figure of the statistics list, with its label.
 */
data class StatsListItem(val value: TextHolder2, val label: TextHolder2)

/**
 * Turns the session totals into the statistics list: completed sessions, days with self-hypnosis,
 * and minutes of self-hypnosis (whole minutes, rounded down).
 */
class SessionStatsMapper {
    fun map(statistics: SessionStatistics): List<StatsListItem> =
        listOf(
            StatsListItem(TextHolder(statistics.totalCompletedSessions.toString()), ResourceHolder(R.string.stats_sessions_completed)),
            StatsListItem(TextHolder(statistics.totalSelfHypnosisDays.toString()), ResourceHolder(R.string.stats_self_hypnosis_days)),
            StatsListItem(TextHolder((statistics.totalSelfHypnosisSeconds / 60).toString()), ResourceHolder(R.string.stats_self_hypnosis_minutes)),
        )

    /**
     * The totals of [completedSessions]: their number, the days they fall on, and their time.
     */
    fun statistics(completedSessions: List<Session>): SessionStatistics =
        SessionStatistics(
            completedSessions.size.toLong(),
            completedSessions.map { it.startedAt.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() }.distinct().size.toLong(),
            completedSessions.sumOf { (it.endedAt.time - it.startedAt.time).coerceAtLeast(0) / 1000 },
        )
}
