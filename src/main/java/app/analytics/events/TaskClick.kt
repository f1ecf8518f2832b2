/*
 * Reports a tap on a task within a guide day, with the task type and both the tapped and current
 * day indexes.
 */
package app.analytics.events

data class TaskClick(
    val guideId: String,
    val dayIndex: Int,
    val currentDayIndex: Int,
    val taskType: String,
) : ShareEvent(
    "guide_task_tap",
    mapOf(
        "guided_experience_id" to guideId,
        "taskType" to taskType,
        "dayIndex" to dayIndex,
        "currentDayIndex" to currentDayIndex,
    ),
) {
    // Hash and text follow the field order guideId, taskType, dayIndex, currentDayIndex.
    override fun hashCode(): Int =
        ((guideId.hashCode() * 31 + taskType.hashCode()) * 31 + dayIndex.hashCode()) * 31 + currentDayIndex.hashCode()

    /**
     * The text follows the same order as the hash rather than the constructor, so taskType is
     * printed before dayIndex.
     */
    override fun toString(): String =
        "TaskClick(guideId=$guideId, taskType=$taskType, dayIndex=$dayIndex, currentDayIndex=$currentDayIndex)"
}
