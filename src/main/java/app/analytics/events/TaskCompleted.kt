/*
 * Reports a finished guide task. dayIndex comes first in the constructor, but the map, hash and
 * text all lead with guideId.
 */
package app.analytics.events

data class TaskCompleted(
    val dayIndex: Int,
    val guideId: String,
    val taskType: String,
) : ShareEvent(
    "guide_task_completed",
    mapOf(
        "guided_experience_id" to guideId,
        "taskType" to taskType,
        "dayIndex" to dayIndex,
    ),
) {
    // Hash and text follow the field order guideId, taskType, dayIndex.
    override fun hashCode(): Int =
        (guideId.hashCode() * 31 + taskType.hashCode()) * 31 + dayIndex.hashCode()

    /**
     * For example, TaskCompleted(2, "g", "read") prints guideId=g, taskType=read, dayIndex=2.
     */
    override fun toString(): String =
        "TaskCompleted(guideId=$guideId, taskType=$taskType, dayIndex=$dayIndex)"
}
