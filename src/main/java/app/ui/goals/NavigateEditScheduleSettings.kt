/*
 * Navigation event opening the schedule settings for this exercise id.
 */
package app.ui.goals

import navigation.NavDestinationType

data class NavigateEditScheduleSettings(val exerciseId: String) : NavDestinationType()
