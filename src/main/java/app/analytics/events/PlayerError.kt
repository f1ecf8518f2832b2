/*
 * Reports an exercise playback error as a ShareEvent, where five fields are always sent and weight
 * only when non-null.
 */
package app.analytics.events

data class PlayerError(
    private val exerciseID: String,
    private val isInteractive: Boolean,
    private val questionType: String,
    private val exerciseSegmentID: String,
    private val errorMessage: String,
    private val weight: String?
) : ShareEvent(
    "exercise_play_error",
    buildMap<String, Any> {
        /**
         * errorMessage goes under the key info and isInteractive stays a Boolean, so the map mixes
         * value types.
         */
        putAll(
            mapOf(
                "exercise_id" to exerciseID,
                "exercise_is_interactive" to isInteractive,
                "question_type" to questionType,
                "segment_id" to exerciseSegmentID,
                "info" to errorMessage
            )
        )
        /**
         * The null check smart-casts weight to String, which the map's non-null Any values need.
         */
        if (weight != null) {
            put("weight", weight)
        }
    }
)
