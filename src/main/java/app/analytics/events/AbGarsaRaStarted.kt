/*
 * Builds a DefaultParamsEvent for an exercise that always carries exercise_id. Variant, graph
 * version, audio version and session id are added only when non-null, so a missing value leaves no
 * key.
 */
package app.analytics.events

data class AbGarsaRaStarted(
    val exerciseId: String,
    val variantId: String?,
    val graphVersion: Int?,
    val audioVersion: Int?,
    val sessionId: String?,
) : DefaultParamsEvent(
    "ab_hypno_test_started",
    mapOf(
        "exercise_id" to exerciseId,
    ) + listOfNotNull(
        variantId?.let { "variant_id" to it },
        graphVersion?.let { "graph_version" to it },
        audioVersion?.let { "audio_version" to it },
        sessionId?.let { "session_id" to it },
    ),
)
