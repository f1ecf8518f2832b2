/*
 * Describes a chosen answer in the exercise player; besides the answer text it sends the numeric
 * answerId, and it builds the parameter map once when constructed.
 */
package app.analytics.events

data class ExerciseAnsweredQuestion(
    val sessionId: String,
    val exerciseId: String,
    val variantId: String?,
    val graphVersion: Int?,
    val audioVersion: Int?,
    val exerciseSegmentId: String,
    val answerId: Int,
    val answer: String,
) : DefaultParamsEvent(
    "exercise_player_answered_question",
    buildMap<String, Any> {
        put("session_id", sessionId)
        put("exercise_id", exerciseId)
        put("segment_id", exerciseSegmentId)
        put("answer", answer)
        put("answer_id", answerId)

        // Optional values are only sent when present
        variantId?.run { put("variant_id", this) }
        /**
         * buildMap<String, Any> cannot hold nulls, so each nullable value is unwrapped before it
         * is put.
         */
        graphVersion?.run { put("graph_version", this) }
        audioVersion?.run { put("audio_version", this) }
    }
)
