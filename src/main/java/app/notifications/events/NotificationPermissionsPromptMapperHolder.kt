package app.notifications.events

import app.exercise.model.Goal

/**
 * Holds the [MapGoalToPermissionPromptViewData] mapper.
 */
class NotificationPermissionsPromptMapperHolder(val mapGoalToNotificationPermissionPromptViewData: MapGoalToPermissionPromptViewData) {
    /**
     * The state with the prompt texts for [currentGoal]; no goal gives the generic texts.
     */
    fun mapOptionalCurrentGoal(stateIn: NotificationPermissionsPromptState, currentGoal: Goal?) =
        stateIn.copy(viewData = mapGoalToNotificationPermissionPromptViewData(currentGoal))
}
