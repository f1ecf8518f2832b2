/*
 * Holds the exercise detail screen state and derives the back icon, added flag and schedule label
 * from it; copy reruns the constructor, so these derived values follow any changed field.
 */
package app.ui.goals

import app.holder.ResourceHolder
import app.theme2.IconResource
import app.theme2.ThemeIcons
import exercisedetail.ExerciseGoalStatus as GraphRunnerImpl
import com.zalvara.reverihealth.R
import navigation.NavDestinationType

data class ExerciseDetailState(
    val exerciseViewData: ExerciseDetailViewData?,
    val canNavigateToPlayer: Boolean,
    val goalState: GraphRunnerImpl,
    val isScheduled: Boolean,
    val viewEvent: NavDestinationType?,
) {

    val navigationIcon: IconResource? = when {
        canNavigateToPlayer -> null
        else -> ThemeIcons.arrowBack
    }

    val isAdded = goalState == GraphRunnerImpl.Added

    /**
     * Label is edit schedule when already scheduled, else add to schedule.
     */
    val scheduleText = if (isScheduled) {
        ResourceHolder(R.string.goal_edit_schedule)
    } else {
        ResourceHolder(R.string.goal_add_to_schedule)
    }
}
