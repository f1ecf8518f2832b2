/*
 * Describes a finished exercise, sending its id and whether it was interactive, plus variant,
 * versions and session when given.
 */
package app.analytics.events

data class ExerciseCompleted(
    val exerciseId: String,
    val isInteractive: Boolean,
    val variantId: String?,
    val graphVersion: Int?,
    val audioVersion: Int?,
    val sessionId: String?,
    val playedSegmentIds: List<String?>? = null,
) : DefaultParamsEvent(
    "exercise_completed",
    buildMap<String, Any> {
        put("exercise_id", exerciseId)
        put("exercise_is_interactive", isInteractive)

        // Optional values are only sent when present
        variantId?.run { put("variant_id", this) }
        /**
         * For example, graphVersion 4 with audioVersion null adds graph_version=4 and no
         * audio_version key.
         */
        graphVersion?.run { put("graph_version", this) }
        audioVersion?.run { put("audio_version", this) }
        sessionId?.run { put("session_id", this) }
    }
)
