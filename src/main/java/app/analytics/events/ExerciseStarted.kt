/*
 * Describes an exercise start. Example: ExerciseStarted("e1", null, 3, null, "s1") yields
 * exercise_id=e1, graph_version=3 and session_id=s1, with no variant_id or audio_version keys.
 */
package app.analytics.events

data class ExerciseStarted(
    val exerciseId: String,
    val variantId: String?,
    val graphVersion: Int?,
    val audioVersion: Int?,
    val sessionId: String?,
) : DefaultParamsEvent(
    "exercise_started",
    buildMap<String, Any> {
        put("exercise_id", exerciseId)

        // Optional values are only sent when present
        variantId?.run { put("variant_id", this) }
        graphVersion?.run { put("graph_version", this) }
        audioVersion?.run { put("audio_version", this) }
        sessionId?.run { put("session_id", this) }
    }
)
