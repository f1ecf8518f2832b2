/*
 * Action holding the intro guide task item that was clicked.
 */
package app.events3

import app.ui.compose2.IntroGuideTaskItem

data class TaskItemClick(
    val task: IntroGuideTaskItem
) : IntroGuideMemberHomeAction()
