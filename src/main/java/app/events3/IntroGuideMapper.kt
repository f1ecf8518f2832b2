package app.events3

import app.evvofen.ExerciseContentMapper
import app.evvofen.EvvoFenContentProvider
import app.exercise.model.EvvoFenProgress
import app.exercise.model.Goal
import app.holder.NullStringHolder
import app.holder.ResourceHolder
import com.zalvara.reverihealth.R
import kotlinx.collections.immutable.toPersistentList

/**
 * Builds the intro guide home's state from the guide's progress with its two mappers.
 */
class IntroGuideMapper(
    val mapEvvoFenProgressToIntroGuideTaskItem: ExerciseContentMapper,
    val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider,
) {
    /**
     * The home of the user's guide: its days, with the selected day following the current day
     * until the user picks another, the selected day's tasks, the completed days and the goal's
     * toolkit. While the guide is ready to finish, the home leads to its motivation step.
     */
    fun mapState(state: IntroGuideMemberHomeState, progress: EvvoFenProgress?, goal: Goal?, showMotivation: Boolean): IntroGuideMemberHomeState {
        val guide = progress?.guide ?: return state.copy(goalId = goal)
        val totalDays = guide.content.duration.inWholeDays.toInt()
        val currentDay = guide.currentDay
        val selectedDay = if (state.selectedDayIndex == state.currentDayIndex) currentDay else state.selectedDayIndex
        val completedDays = progress.completedDayNumbers
        val completionDayText = if (selectedDay == currentDay && currentDay in completedDays) {
            // Shown one-based, like the day picker.
            if (currentDay >= totalDays - 1) ResourceHolder(R.string.guide_last_day_completed, currentDay + 1)
            else ResourceHolder(R.string.guide_day_completed, currentDay + 1)
        } else {
            null
        }
        val content = mapEvvoFenIdToEvvoFenViewContent(guide.journey)
        return state.copy(
            guideId = guide.journey,
            goalId = goal,
            totalDays = totalDays,
            dateText = ResourceHolder(R.string.guide_day_of_days, selectedDay + 1, totalDays),
            completionDayText = completionDayText,
            selectedDayIndex = selectedDay,
            currentDayIndex = currentDay,
            completedDayIndexes = completedDays.toPersistentList(),
            selectedDayTasks = guide.tasks[selectedDay].orEmpty()
                .mapNotNull { mapEvvoFenProgressToIntroGuideTaskItem.map(it, progress) }.toPersistentList(),
            toolkitIcon = content.typographyOverride ?: content.typography,
            moreSectionTitle = content.titleText ?: NullStringHolder.NULL,
            toolkitTitle = content.subtitleText ?: NullStringHolder.NULL,
            toolkitSubtitle = content.captionText ?: NullStringHolder.NULL,
            viewEvent = if (showMotivation) NavigateToEvvoFenMotivation.INSTANCE else state.viewEvent,
        )
    }
}
