/*
 * Records which experiment variant was seen and when, with the timestamp passed through as given
 * text.
 */
package app.analytics.events

data class ExperimentationEvent(
    val variantId: String,
    val experimentId: String,
    val timestamp: String,
) : ShareEvent(
    "experimentation_event",
    mapOf(
        "experiment_id" to experimentId,
        "variant_id" to variantId,
        "event_timestamp" to timestamp
    )
) {
    // Hash and text follow the field order experimentId, variantId, timestamp.
    override fun hashCode(): Int =
        (experimentId.hashCode() * 31 + variantId.hashCode()) * 31 + timestamp.hashCode()

    /**
     * Like the hash, the text puts experimentId before variantId, which reverses the constructor
     * order: ExperimentationEvent("v1", "e1", "t") prints experimentId=e1 first.
     */
    override fun toString(): String =
        "ExperimentationEvent(experimentId=$experimentId, variantId=$variantId, timestamp=$timestamp)"
}
