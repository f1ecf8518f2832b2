package app.mapping

import app.exercise.model.SessionStatistics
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
            StatsListItem(TextHolder(statistics.totalCompletedSessions.toString()), TextHolder("Sessions completed")),
            StatsListItem(TextHolder(statistics.totalSelfHypnosisDays.toString()), TextHolder("Days of self-hypnosis")),
            StatsListItem(TextHolder((statistics.totalSelfHypnosisSeconds / 60).toString()), TextHolder("Minutes of self-hypnosis")),
        )
}
