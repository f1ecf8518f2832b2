/*
 * Reports how a guide ended. The id, the completion flag and the variant's value are always sent,
 * while each progress count or the day list is added only when non-null.
 */
package app.analytics.events

data class GuideEnded(
    val guideId: String,
    val isCompleted: Boolean,
    val variant: app.exercise.model.BaselineLevel,
    val sessionsCompleted: Int?,
    val tipsCompleted: Int?,
    val tasksCompleted: Int?,
    val daysCompleted: List<Int>?,
) : ShareEvent(
    "guide_ended",
    mapOf(
        "guided_experience_id" to guideId,
        "completed" to isCompleted,
        "variant" to variant.value,
    ) + listOfNotNull(
        sessionsCompleted?.let { "sessionsCompleted" to it },
        tipsCompleted?.let { "tipsCompleted" to it },
        tasksCompleted?.let { "tasksCompleted" to it },
        daysCompleted?.let { "daysCompleted" to it },
    ),
)
