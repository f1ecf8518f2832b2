/*
 * Holds a completed-session count, an A/B test node weight and an exercise id.
 */
package app.auth3

data class SessionConfigInfo(
    val completedSessions: Int,
    val abTestNodeWeight: Int,
    val exerciseId: String
)
