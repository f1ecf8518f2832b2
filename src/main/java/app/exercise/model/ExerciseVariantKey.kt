package app.exercise.model

import app.exercise2.InteractionMode

/**
 * Represents the unique key for an exercise variant, combining the
 * interactivity type and the variant ID.
 */
data class ExerciseVariantKey(
    val interactivityType: InteractionMode,
    val variantId: String,
) {
    /**
     * Mode key, underscore, then variant ID: key "x" and ID "7" give "x_7".
     */
    override fun toString() = "${interactivityType.key}_$variantId"
}
