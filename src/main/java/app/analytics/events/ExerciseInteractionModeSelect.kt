/*
 * Describes the interaction-mode choice in the exercise player; unlike the other exercise events
 * here, variantId is required and always sent.
 */
package app.analytics.events

data class ExerciseInteractionModeSelect(
    val exerciseId: String,
    val isInteractive: Boolean,
    val variantId: String,
    val sessionId: String?,
) : DefaultParamsEvent(
    "exercise_player_select_interaction_mode",
    buildMap<String, Any> {
        put("exercise_id", exerciseId)
        put("variant_id", variantId)
        put("exercise_is_interactive", isInteractive)

        // Optional values are only sent when present
        sessionId?.run { put("session_id", this) }
    }
)
