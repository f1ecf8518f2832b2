/*
 * Holds one snapshot of the intro guide home screen, from the guide, goal and day indexes to the
 * selected day's tasks, toolkit texts and a pending view event.
 */
package app.events3

import app.exercise.model.ExperienceGuide
import app.exercise.model.Goal
import app.holder.TextHolder2
import app.theme2.IconResource
import app.ui.compose2.IntroGuideTaskItem
import app.work.GoalDisclaimerViewEvent
import list.MainNavDestinationList

data class IntroGuideMemberHomeState(
    val guideId: ExperienceGuide?,
    val goalId: Goal?,
    val totalDays: Int,
    val dateText: TextHolder2,
    val completionDayText: TextHolder2?,
    val selectedDayIndex: Int,
    val currentDayIndex: Int,
    val completedDayIndexes: MainNavDestinationList<Int>,
    val selectedDayTasks: MainNavDestinationList<IntroGuideTaskItem>,
    val toolkitIcon: IconResource,
    val moreSectionTitle: TextHolder2,
    val toolkitTitle: TextHolder2,
    val toolkitSubtitle: TextHolder2,
    val viewEvent: GoalDisclaimerViewEvent?,
) {
    /**
     * Derived from selectedDayTasks when the object is constructed, so every copy recomputes it.
     */
    val selectedDayTasksEmpty: Boolean = selectedDayTasks.isEmpty()
}
