/*
 * Builds the notification permission prompt texts for an optional goal by mapping the goal's
 * ordinal through NotificationSwitchMap.goalOrdinalMap. A null goal yields -1, which selects a
 * generic title and an empty emoji; other values pick a title filled with the goal's name and one
 * emoji for the message.
 */
package app.notifications.events

import app.exercise.model.Goal
import app.goal.GoalTitleMapper
import app.holder.ResourceHolder

/**
 * Maps a [Goal] to a [NotificationPermissionsPromptViewData] for display on a prompt screen
 */
class MapGoalToPermissionPromptViewData(val mapGoalIdToGoalName: GoalTitleMapper) :
    Function1<Goal?, NotificationPermissionsPromptViewData> {
    fun mapGoalToPromptViewData(goal: Goal?): NotificationPermissionsPromptViewData {
        val promptTitle = when (if (goal != null) NotificationSwitchMap.goalOrdinalMap[goal.ordinal] else -1) {
            -1 -> ResourceHolder(2131821095)
            else -> {
                // This branch runs only for a non-null goal, since null maps to -1 above. The name
                // drops a leading "To " and is lowercased, so "To Sleep Better" becomes "sleep
                // better".
                ResourceHolder(
                    2131821096,
                    GoalTitleMapper.toTitle(goal!!).textOrEmpty().removePrefix("To ").lowercase()
                )
            }
        }

        val emoji = when (if (goal != null) NotificationSwitchMap.goalOrdinalMap[goal.ordinal] else -1) {
            -1 -> ""
            1 -> "\uD83D\uDE34"
            // Values 2 and 7 share one emoji; a mapped value outside -1 to 13, such as 0, throws.
            2, 7 -> "\uD83D\uDE0C"
            3 -> "\uD83E\uDDE0"
            4 -> "\uD83E\uDEC1"
            5 -> "\uD83C\uDFAE"
            6 -> "\uD83C\uDF4F"
            8 -> "\uD83D\uDCAA"
            9 -> "\u2764\uFE0F\u200D\uD83E\uDE79"
            10 -> "\u2708\uFE0F"
            11 -> "\uD83E\uDEC0"
            12 -> "\u274C"
            13 -> "\uD83D\uDC9C"
            else -> throw NoWhenBranchMatchedException()
        }

        val promptMessage = ResourceHolder(2131821097, emoji)

        return NotificationPermissionsPromptViewData(promptTitle, promptMessage)
    }

    override operator fun invoke(p1: Goal?): NotificationPermissionsPromptViewData {
        return mapGoalToPromptViewData(p1)
    }
}
