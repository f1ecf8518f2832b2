package app.analytics.events

/**
 * Both values are required, so a plain fixed map is enough here.
 */
data class ExerciseDetailOpened(
    val exerciseId: String,
    val source: String,
) : DefaultParamsEvent(
    "exercise_detail_opened",
    mapOf(
        "exercise_id" to exerciseId,
        "source" to source
    )
)
