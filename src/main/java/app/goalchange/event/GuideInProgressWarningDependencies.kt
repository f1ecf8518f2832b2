package app.goalchange.event

import app.goal.GoalTitleMapper
import app.evvofen.EvvoFenContentProvider
import app.exercise.model.BaselineLevel
import app.exercise.model.ExperienceGuide
import app.exercise.model.Goal
import app.holder.ResourceHolder

/**
 * Groups the guided-experience content provider and the goal title mapper so they are passed as
 * one value.
 */
class GuideInProgressWarningDependencies(
    val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider,
    val mapGoalIdToGoalName: GoalTitleMapper
) {
    /**
     * The warning for the guide of [currentGoal]: its title (a guide by its goal's name, a plan with
     * its days too), what changing drops, its icon and [usedWeeks] as the progress of its one week.
     * Without a goal that has a guide there is nothing to warn of: the view state is null.
     */
    fun GuideInProgressWarningState.mapState(usedWeeks: Float, currentGoal: Goal?): GuideInProgressWarningState {
        val guide = currentGoal?.let(ExperienceGuide::forGoal) ?: return copy(viewState = null)
        val goalName = GoalTitleMapper.toTitle(currentGoal)
        val isGuide = guide.level == BaselineLevel.Baseline
        return copy(
            viewState = GuideInProgressWarningViewState(
                title = if (isGuide) ResourceHolder(2131820615, goalName) else ResourceHolder(2131820616, goalName, GUIDE_DAYS),
                description = ResourceHolder(if (isGuide) 2131820613 else 2131820614),
                icon = mapEvvoFenIdToEvvoFenViewContent(guide).toIcon(),
                progress = usedWeeks.coerceIn(0f, 1f),
            ),
        )
    }

    private companion object {
        /** Every guide lasts a week (EvvoFenContent.duration). */
        const val GUIDE_DAYS = 7
    }
}
