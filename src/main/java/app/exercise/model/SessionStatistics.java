/*
 * An immutable record of three session totals with value equality. EMPTY, with all totals at zero,
 * is built at class load as the shared zero value.
 */
package app.exercise.model;

public final class SessionStatistics {

    public final long totalCompletedSessions;

    public final long totalSelfHypnosisDays;

    public final long totalSelfHypnosisSeconds;

    /**
     * Stores the three totals as given, with no range or sign checks.
     */
    public SessionStatistics(
            final long totalCompletedSessions,
            final long totalSelfHypnosisDays,
            final long totalSelfHypnosisSeconds
    ) {
        this.totalCompletedSessions = totalCompletedSessions;
        this.totalSelfHypnosisDays = totalSelfHypnosisDays;
        this.totalSelfHypnosisSeconds = totalSelfHypnosisSeconds;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionStatistics)) return false;

        final SessionStatistics statistics = (SessionStatistics) other;

        if (this.totalCompletedSessions != statistics.totalCompletedSessions) return false;
        if (this.totalSelfHypnosisDays != statistics.totalSelfHypnosisDays) return false;

        // Equal only when all three totals match.
        return this.totalSelfHypnosisSeconds == statistics.totalSelfHypnosisSeconds;
    }

    @Override
    public final int hashCode() {
        // Folds the three Long.hashCode values as (completed*31 + days)*31 + seconds, wrapping on
        // int overflow; for example, totals 1, 2 and 3 give (31+2)*31+3 = 1026.
        return Long.hashCode(
                this.totalSelfHypnosisSeconds
        ) + (Long.hashCode(
                this.totalCompletedSessions
        ) * 31 + Long.hashCode(this.totalSelfHypnosisDays)) * 31;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, for example
        // SessionStatistics(totalCompletedSessions=0, totalSelfHypnosisDays=0,
        // totalSelfHypnosisSeconds=0) for EMPTY.
        return new StringBuilder(
                "SessionStatistics(totalCompletedSessions="
        ).append(
                this.totalCompletedSessions
        ).append(
                ", totalSelfHypnosisDays="
        ).append(
                this.totalSelfHypnosisDays
        ).append(
                ", totalSelfHypnosisSeconds="
        ).append(this.totalSelfHypnosisSeconds).append(")").toString();
    }

    static {
        // Assigning EMPTY before its declaration is legal Java, but reading it here by simple name
        // would not compile.
        final long l = 0L;
        EMPTY = new SessionStatistics(l, l, l);
    }

    public static final SessionStatistics EMPTY;
}
