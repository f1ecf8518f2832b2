/*
 * Describes leaving the exercise player before the end; only the exercise id is sure to be in the
 * parameters, and the rest are added when non-null.
 */
package app.analytics.events

data class ExercisePlayerExitEarly(
    val exerciseId: String,
    val variantId: String?,
    val graphVersion: Int?,
    val audioVersion: Int?,
    val sessionId: String?,
    val playedSegmentIds: List<String?>? = null,
) : DefaultParamsEvent(
    "exercise_player_exit_early",
    buildMap<String, Any> {
        put("exercise_id", exerciseId)

        // Optional values are only sent when present
        variantId?.run { put("variant_id", this) }
        graphVersion?.run { put("graph_version", this) }
        audioVersion?.run { put("audio_version", this) }
        sessionId?.run { put("session_id", this) }
    }
)
