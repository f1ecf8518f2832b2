/*
 * Maps a membership plan to the lowercase period string that analytics report.
 */
package app.analytics.period

import app.exercise.model.MembershipType

/**
 * A plan's billing period as analytics events report it.
 */
enum class AnalyticsPeriod(val value: String) {
    MONTHLY("monthly"),
    YEARLY("yearly"),
    LIFETIME("lifetime"),
    UNKNOWN("unknown");

    companion object {
        /**
         * With no else branch, this when fails to compile once a new MembershipType is added,
         * until that type gets a period.
         */
        fun from(membershipType: MembershipType): AnalyticsPeriod = when (membershipType) {
            MembershipType.Monthly -> MONTHLY
            MembershipType.Yearly -> YEARLY
            MembershipType.Lifetime -> LIFETIME
            MembershipType.Unknown -> UNKNOWN
        }
    }
}
