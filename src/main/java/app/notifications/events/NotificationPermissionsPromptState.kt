/*
 * Immutable prompt screen state; callers produce updates with copy, replacing the view data or the
 * view event.
 */
package app.notifications.events

import app.work.GoalDisclaimerViewEvent

data class NotificationPermissionsPromptState(
    val viewData: NotificationPermissionsPromptViewData?,
    val permissionShowRationale: Boolean,
    val viewEvent: GoalDisclaimerViewEvent?
)
