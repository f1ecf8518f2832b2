/*
 * Reports a post-assessment result with hasImproved, the exercise id and the interactive flag
 * always present. Variant, graph and audio versions and session id are added only when non-null;
 * for example, a null sessionId leaves no session_id key.
 */
package app.analytics.events

data class PostAssessmentReported(
    val hasImproved: Boolean,
    val exerciseId: String,
    val isInteractive: Boolean,
    val variantId: String?,
    val graphVersion: Int?,
    val audioVersion: Int?,
    val sessionId: String?,
) : DefaultParamsEvent(
    "post_assessment_reported",
    mapOf(
        "has_improved" to hasImproved,
        "exercise_id" to exerciseId,
        "exercise_is_interactive" to isInteractive,
    ) + listOfNotNull(
        variantId?.let { "variant_id" to it },
        graphVersion?.let { "graph_version" to it },
        audioVersion?.let { "audio_version" to it },
        sessionId?.let { "session_id" to it },
    ),
)
