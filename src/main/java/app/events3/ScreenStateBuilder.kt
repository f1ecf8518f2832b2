/*
 * Two suspend mappers that each return a copy of the state passed in, with fields recomputed and
 * every other field carried over. The intro guide mapper works in stages: it merges goal, status
 * and day counts, then builds the date and completion texts and the selected day's task items,
 * then sets the view event, and finally fills the toolkit fields from the goal content provider.
 * Missing data for a task's title, footer or image throws and aborts the whole mapping. The end
 * mapper derives stat items, the goal state and the schedule state from session stats, the added
 * flag and the reminder state.
 */
package app.events3

import app.exercise.model.BreathingExerciseIds
import app.exercise.model.ExerciseScreen
import app.exercise.model.EvvoFenProgress
import app.exercise.model.EvvoFenStatus
import app.exercise.model.GarsaRaScreen
import app.exercise.model.IntroToHypnosisScreen
import app.exercise.model.SessionStats
import app.exercise.model.TipsScreen
import app.exercise2.ExerciseType
import app.ui.compose2.IntroGuideTaskItem
import app.evvofen.IntroGuideTaskMapper
import app.holder.NullStringHolder
import app.holder.NumberHolder
import app.holder.ResourceHolder
import app.holder.TextHolder
import app.player.end.EndState
import app.player.end.GoalState
import app.player.end.NotScheduled
import app.player.end.ReminderNone
import app.player.end.ReminderState
import app.player.end.ScheduleState
import app.player.end.ScheduledForLater
import app.player.end.ScheduledForOtherDay
import app.stats.toStatItems
import app.theme2.ThemeIcons
import com.zalvara.reverihealth.feature.evvofen.presentation.home.member.viewmodel.IntroGuideMemberHomeViewModel
import com.zalvara.reverihealth.feature.player.presentation.end.viewmodel.EndViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlin.time.DurationUnit

/**
 * Builds the intro guide home state from the guided experience progress.
 *
 * - Keeps the selected day on the current day unless another day was picked.
 * - Builds the day texts and the task items of the selected day.
 * - Fills in the toolkit content of the goal.
 */
internal suspend fun introGuideMemberHomeState(
    currentState: IntroGuideMemberHomeState,
    progress: EvvoFenProgress?,
    status: EvvoFenStatus?,
    useDayFlag: Boolean,
    viewModel: IntroGuideMemberHomeViewModel
): IntroGuideMemberHomeState {
    // The mapper supplies both the task mapper for item texts and the goal content provider for
    // toolkit texts.
    val mapper = viewModel.stateMapper
    val goal = progress?.experience?.goal
    // Whole days of the content duration, truncated; for example 36 hours gives 1. Missing
    // progress or content gives 0.
    val totalDays: Int = progress?.experience?.content?.let { it.duration.toLong(DurationUnit.DAYS).toInt() } ?: 0

    // The selection follows the current day while the current day is selected.
    var selectedDayIndex = currentState.selectedDayIndex
    // When the user was viewing the current day, the selection follows it to the new current day
    // (selected 2, current 2, progress now 3 gives 3). A day picked by the user stays. With null
    // progress this branch resets to 0.
    if (currentState.currentDayIndex == selectedDayIndex) {
        selectedDayIndex = progress?.experience?.currentDayIndex ?: 0
    }
    val currentDayIndex = progress?.experience?.currentDayIndex ?: 0
    val completedDays = progress?.completedDays?.toImmutableList() ?: persistentListOf()

    val state = currentState.copy(
        goal = goal,
        status = status,
        totalDays = totalDays,
        selectedDayIndex = selectedDayIndex,
        currentDayIndex = currentDayIndex,
        completedDays = completedDays
    )

    val selectedDay = state.selectedDayIndex
    val days = state.totalDays
    // The arguments are the 1-based selected day and the total, so index 0 of 7 days passes 1 and
    // 7.
    val dateText = ResourceHolder(2131820938, selectedDay + 1, days)
    val completionDayText = if (progress != null) {
        val currentDay = state.currentDayIndex
        val isCurrentDaySelected = selectedDay == currentDay
        // Completion text appears only when the current day is both selected and completed; any
        // other case leaves it null.
        if (isCurrentDaySelected && progress.completedDays.contains(currentDay)) {
            // With 7 days, index 6 satisfies 6 >= 6 and picks the last-day resource. With 0 days
            // every index counts as last.
            val isLastDay = currentDay >= days - 1
            val day = NumberHolder(currentDay + 1)
            if (isLastDay) ResourceHolder(2131820936, day) else ResourceHolder(2131820935, day)
        } else {
            null
        }
    } else {
        null
    }

    val taskMapper = mapper.taskMapper
    val tasks: List<IntroGuideTaskItem> = if (progress == null) {
        emptyList()
    } else {
        val experience = progress.experience
        // A selected day with no entry in tasksByDay yields an empty list through the fallback
        // after the map.
        experience.tasksByDay[selectedDay]?.map { task ->
            val content = task.step.content
            val exercises = progress.exercises

            // A null title throws IllegalStateException and ends the whole mapping. For example,
            // an exercise screen whose exercise is not in progress.exercises produces a null
            // title.
            val title: TextHolder = when (content) {
                is ExerciseScreen -> IntroGuideTaskMapper.findExercise(content, exercises)?.title
                GarsaRaScreen -> ResourceHolder(2131820962)
                TipsScreen -> ResourceHolder(2131820963)
                IntroToHypnosisScreen ->
                    taskMapper.goalContentProvider.forGoal(experience.goal).introToHypnosisTitle()
            } ?: error("Task title not found.")

            // Unlike the title, a missing exercise here falls back to NullStringHolder instead of
            // throwing.
            val subtitle: TextHolder = when (content) {
                is ExerciseScreen -> {
                    val exerciseId = content.exerciseId
                    val exercise = exercises.firstOrNull { it.id == exerciseId }
                    if (exercise == null) NullStringHolder else taskMapper.exerciseSubtitleMapper.map(exercise)
                }
                GarsaRaScreen -> ResourceHolder(2131820960)
                TipsScreen -> ResourceHolder(2131820961)
                IntroToHypnosisScreen ->
                    taskMapper.goalContentProvider.forGoal(experience.goal).introToHypnosisSubtitle()
            }

            val footer: TextHolder = when (content) {
                is ExerciseScreen -> IntroGuideTaskMapper.findExercise(content, exercises)?.let { exercise ->
                    val duration = taskMapper.durationMapper.map(exercise)
                    // The breathing id check runs first, so a breathing exercise whose type is
                    // Moment still gets the breathing resource.
                    when {
                        BreathingExerciseIds.ids.contains(exercise.id) -> ResourceHolder(2131820955, duration)
                        exercise.type == ExerciseType.Moment -> ResourceHolder(2131820958, duration)
                        else -> ResourceHolder(2131820956, duration)
                    }
                }
                // The footer here is only the duration of the exercise with this id. If that
                // exercise is absent, the footer is null and the mapping throws.
                GarsaRaScreen -> exercises.firstOrNull { it.id == "hypnotizabilityTest" }
                    ?.let { taskMapper.durationMapper.map(it) }
                TipsScreen -> ResourceHolder(2131820957)
                IntroToHypnosisScreen -> ResourceHolder(2131820959)
            } ?: error("Task footer not found.")

            // An exercise screen with a null exerciseId, or an id the image mapper maps to null,
            // throws.
            val image: Int = when (content) {
                is ExerciseScreen -> content.exerciseId?.let { taskMapper.imageResourceMapper.map(it) }
                GarsaRaScreen -> 2131230961
                TipsScreen -> 2131231085
                IntroToHypnosisScreen -> 2131231082
            } ?: error("Task image not found.")

            IntroGuideTaskItem(
                content.id,
                content,
                title,
                subtitle,
                footer,
                image,
                task.isCompleted,
                task.step.isOptional
            )
        } ?: emptyList()
    }

    val stateWithTasks = state.copy(
        dateText = dateText,
        completionDayText = completionDayText,
        selectedDayTasks = tasks.toImmutableList()
    )
    // The flag forces ShowCompletionEvent. Otherwise the event already in the state is kept.
    var result = stateWithTasks.copy(
        viewEvent = if (useDayFlag) ShowCompletionEvent else stateWithTasks.viewEvent
    )
    // Without progress, the toolkit fields keep whatever values the current state already held.
    if (progress != null) {
        val toolkit = mapper.goalContentProvider.forGoal(progress.experience.goal)
        val icon = toolkit.toolkitIcon()
        result = result.copy(
            toolkitIcon = icon ?: ThemeIcons.defaultToolkitIcon,
            toolkitTitle = toolkit.toolkitTitle(),
            toolkitDescription = toolkit.toolkitDescription(),
            toolkitButtonText = toolkit.toolkitButtonText()
        )
    }
    return result
}

// === SECTION: State mapping for End ===
internal suspend fun endState(
    currentState: EndState,
    stats: SessionStats?,
    reminderState: ReminderState,
    isAdded: Boolean,
    viewModel: EndViewModel
): EndState {
    // Null stats give an empty list.
    val statItems = stats?.toStatItems()?.toImmutableList() ?: persistentListOf()

    // Removal wins whenever isAdded is false. JustAdded survives only if it is already set,
    // because this function never moves a state into JustAdded.
    val goalState = if (!isAdded) {
        GoalState.Removed
    } else if (currentState.goalState == GoalState.JustAdded) {
        GoalState.JustAdded
    } else {
        GoalState.Added
    }

    // Mapped by the position of the reminder state entries.
    val scheduleState: ScheduleState = when (reminderState.ordinal) {
        0 -> NotScheduled()
        1 -> ScheduledForOtherDay()
        2 -> ScheduledForLater(false)
        // Ordinals 3 and 4 give ScheduledForLater(true) only when the previous schedule was
        // ScheduledForLater; otherwise the result is ReminderNone. Reordering the ReminderState
        // entries would silently change this mapping.
        3, 4 -> if (currentState.scheduleState is ScheduledForLater) ScheduledForLater(true) else ReminderNone
        else -> throw NoWhenBranchMatchedException()
    }

    // Only stats, goal state and schedule state change; all other end fields carry over.
    return currentState.copy(
        stats = statItems,
        goalState = goalState,
        scheduleState = scheduleState
    )
}
