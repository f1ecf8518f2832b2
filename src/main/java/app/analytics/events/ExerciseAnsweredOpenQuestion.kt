/*
 * Describes an open-question answer in the exercise player, building its parameter map once at
 * construction from the session, exercise, segment and free-text answer.
 */
package app.analytics.events

data class ExerciseAnsweredOpenQuestion(
    val sessionId: String,
    val exerciseId: String,
    val exerciseSegmentId: String,
    val answer: String,
    val variantId: String?,
    val graphVersion: Int?,
    val audioVersion: Int?,
) : DefaultParamsEvent(
    "exercise_player_answered_open_question",
    buildMap<String, Any> {
        put("session_id", sessionId)
        put("exercise_id", exerciseId)
        /**
         * The exerciseSegmentId field is sent under the shorter segment_id key.
         */
        put("segment_id", exerciseSegmentId)
        put("answer", answer)

        // Optional values are only sent when present
        variantId?.run { put("variant_id", this) }
        graphVersion?.run { put("graph_version", this) }
        audioVersion?.run { put("audio_version", this) }
    }
)
