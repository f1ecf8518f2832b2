/*
 * Merges three upstream values into one screen state, and the fixed kind picks one of four
 * branches. Kind 0 builds EvvoFen guide progress from a user, the guide content and the stored
 * entity, and does not use receiver. Kinds 1 and 2 update an ActivityViewState or a
 * ToolkitViewState, and every other kind value updates a GuideInProgressWarningViewState. Those
 * three branches cast receiver to the view model that owns their mappers, so the builder must be
 * created with the view model that matches its kind. The argument casts throw ClassCastException
 * when a value has another type.
 */
package app.auth3

import app.activity.ActivityViewState
import app.activity.SelectedWeek
import app.analytics.events.Toolkit
import app.exercise.model.CompletedExercise
import app.exercise.model.Goal
import app.exercise.model.EvvoFen
import app.exercise.model.EvvoFenContent
import app.exercise.model.EvvoFenProgress
import app.exercise.model.EvvoFenTask
import app.exercise.model.EvvoFenTaskState
import app.exercise.model.SessionStatistics
import app.exercise.model.UserAccount
import app.goalchange.event.GuideInProgressWarningEvent
import app.goalchange.event.GuideInProgressWarningState
import app.goalchange.event.GuideInProgressWarningViewState
import app.holder.PlainTextHolder
import app.holder.ResourceHolder
import app.holder.TextHolder
import app.toolkit.ToolkitViewState
import app.util.time.formatted
import com.zalvara.reverihealth.core.database.entity.EvvoFenEntity
import com.zalvara.reverihealth.feature.activity.presentation.viewmodel.ActivityViewModel
import com.zalvara.reverihealth.feature.exercise.presentation.toolkit.viewmodel.ToolkitViewModel
import com.zalvara.reverihealth.feature.goal.presentation.change.guide.viewmodel.GuideInProgressWarningViewModel
import evvofen.EvvoFenStateMapper
import evvofen.GuidedTaskMatcher
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.FormatStyle
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlin.time.DurationUnit

/**
 * Combines three values into a new state; [kind] selects which screen the values belong to.
 */
class GuidedStateBuilder(
    private val receiver: Any?,
    private val kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (kind) {
            // The user is only checked for null. Without both user and content no guide can be
            // built.
            0 -> {
                val user = first as UserAccount?
                val content = second as EvvoFenContent?
                val entity = third as EvvoFenEntity?
                if (user == null || content == null) {
                    return null
                }
                // No stored entity, or a chosen onboarding path that has not started yet, yields
                // the bare content with no progress applied.
                if (entity == null || (entity.selectedOnboardingPath != null && !entity.isStarted)) {
                    return EvvoFen(content)
                }
                // An entity that exists but has not started and has no onboarding path gives no
                // guide at all.
                if (!entity.isStarted) {
                    return null
                }
                val evvoFen = EvvoFen(content)
                if (!entity.isStarted && !entity.isFinished) {
                    return evvoFen.copy(
                        taskStates = content.tasksToComplete.mapValues { (_, tasks) ->
                            tasks.map { EvvoFenTaskState(it, false) }
                        },
                    )
                }
                // Stored instants are turned into wall-clock time in the device's default zone,
                // and a missing start time stays null.
                val startedAt = entity.startedAt?.let {
                    LocalDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault())
                }
                // Sessions without an exercise id are dropped, and an unknown isInteractive flag
                // counts as false.
                val completedExercises = entity.completedSessions.mapNotNull { session ->
                    session.exerciseId?.let { exerciseId ->
                        CompletedExercise(
                            exerciseId,
                            session.isInteractive ?: false,
                            session.completedAt?.let {
                                LocalDateTime.ofInstant(it.toInstant(), ZoneId.systemDefault())
                            },
                        )
                    }
                }
                val withProgress = evvoFen.copy(
                    completedTips = entity.completedTips,
                    completedExercises = completedExercises,
                    startedAt = startedAt,
                )
                // The day index is computed from the progress fields just set, so the copy that
                // adds them must come first.
                val withCurrentDay = withProgress.copy(
                    currentDayIndex = EvvoFenStateMapper.currentDayIndex(withProgress, entity.isFinished),
                )

                val tasksToComplete = content.tasksToComplete
                val completedTasks = entity.completedTasks
                // Floating tasks are not bound to a day: done ones go to the day they were completed on,
                // pending ones to the current day.
                val floatingTasks = tasksToComplete.values.flatten().filter { it.isFloating }
                // Throughout, GuidedTaskMatcher.matches receives the content task first and the
                // stored completion record second.
                val matchedCompletedTasks = completedTasks.filter { task ->
                    floatingTasks.any { GuidedTaskMatcher.matches(it, task) }
                }
                // Completed floating tasks are grouped by the day they were recorded on, and a
                // null dayIndex goes to day 0. Each record is replaced by the first floating task
                // from the content that it matches, and a record that matches none is dropped.
                val completedFloatingByDay = matchedCompletedTasks
                    .groupBy { it.dayIndex ?: 0 }
                    .mapValues { (_, tasks) ->
                        tasks.mapNotNull { task -> floatingTasks.firstOrNull { GuidedTaskMatcher.matches(it, task) } }
                    }
                // A floating task stays pending while no completion record matches it.
                val pendingFloatingTasks = floatingTasks.filter { task ->
                    matchedCompletedTasks.none { GuidedTaskMatcher.matches(task, it) }
                }
                // Each day keeps its key even when all its tasks are floating, and then it holds
                // an empty list.
                val fixedTasksByDay = tasksToComplete.mapValues { (_, tasks) -> tasks.filter { !it.isFloating } }
                // Per day: required tasks, then pending floating tasks (current day only), then completed
                // floating tasks, then optional tasks.
                val orderedTasksByDay = buildMap<Int, List<EvvoFenTask>> {
                    // Only days present in the content are filled. Completed floating tasks
                    // grouped under a day the content lacks therefore do not appear.
                    for ((day, fixedTasks) in fixedTasksByDay) {
                        val completedForDay = completedFloatingByDay[day] ?: emptyList()
                        val optionalTasks = fixedTasks.filter { it.isOptional }
                        val requiredTasks = fixedTasks.filter { !it.isOptional }
                        // The list is built back to front by prepending. For example, suppose
                        // current day 2 has required R1, optional O1, pending floating F1 and
                        // completed floating F2. The result is [F2, O1], then [F1, F2, O1], then
                        // [R1, F1, F2, O1].
                        put(day, completedForDay + optionalTasks)
                        if (day == withCurrentDay.currentDayIndex) {
                            put(day, pendingFloatingTasks + (get(day) ?: emptyList()))
                        }
                        put(day, requiredTasks + (get(day) ?: emptyList()))
                    }
                }
                // A task counts as completed only when a record for this same day matches it.
                // Pending floating tasks have no matching record by definition, so they always
                // show as not completed.
                val taskStates = orderedTasksByDay.mapValues { (day, tasks) ->
                    tasks.map { task ->
                        val isCompleted = completedTasks.firstOrNull {
                            it.dayIndex == day && GuidedTaskMatcher.matches(task, it)
                        } != null
                        EvvoFenTaskState(task, isCompleted)
                    }
                }
                withCurrentDay.copy(taskStates = taskStates)
                    .copy(currentDayIndex = EvvoFenStateMapper.currentDayIndex(withProgress, entity.isFinished))
            }
            1 -> {
                val currentState = first as ActivityViewState
                // Statistics may be null, but the current state and the selected week must not be.
                val statistics = second as SessionStatistics?
                val selectedWeek = third as SelectedWeek
                val stateMapper = (receiver as ActivityViewModel).stateMapper
                val weekIndex = selectedWeek.weekIndex
                val selectedDate = selectedWeek.selectedDate
                val days = if (statistics != null) {
                    // A null chart result, like missing statistics, gives an empty list of days.
                    stateMapper.chartMapper.map(statistics)?.toImmutableList() ?: persistentListOf()
                } else {
                    persistentListOf()
                }
                // The selected date is compared with the mapper's today. A match uses a fixed
                // string resource, and any other date is shown in the medium locale date format.
                val title: TextHolder = if (selectedDate == stateMapper.today) {
                    ResourceHolder(2131820575)
                } else {
                    PlainTextHolder(selectedDate.toInstant().formatted(FormatStyle.MEDIUM))
                }
                // weekIndex is zero-based. Index 0 gives week 1 and disables Previous, index 51
                // gives week 52 with Next still enabled, and index 52 gives week 53, which
                // disables Next.
                val weekNumber = weekIndex + 1
                currentState.copy(
                    dateTitle = title,
                    days = days,
                    isPreviousEnabled = weekNumber > 1,
                    isNextEnabled = weekNumber <= 52,
                )
            }
            2 -> {
                val currentState = first as ToolkitViewState
                val goal = second as Goal?
                val exercises = third as List<*>
                val model = receiver as ToolkitViewModel
                val toolkitAnalytics = model.toolkitAnalytics
                // The toolkit view is tracked once per screen.
                if (goal != null) {
                    // The flag lives on the view model's analytics object, so it lasts across
                    // every state update of this screen. It is set only after the event is sent,
                    // and no event is sent while the goal is null.
                    if (!toolkitAnalytics.hasTrackedView) {
                        toolkitAnalytics.tracker.track(Toolkit(goal))
                        toolkitAnalytics.hasTrackedView = true
                    }
                }
                val stateMapper = model.stateMapper
                // A null goal, or any goal not listed, throws here. The state is then not updated.
                val title: TextHolder = when (goal) {
                    Goal.SLEEP -> ResourceHolder(2131821364)
                    Goal.STRESS -> ResourceHolder(2131821366)
                    Goal.ANXIETY -> ResourceHolder(2131821365)
                    Goal.EAT_WELL -> PlainTextHolder("Eat Well toolkit")
                    Goal.QUIT_VAPING -> PlainTextHolder("Quit Vaping toolkit")
                    Goal.QUIT_HABIT -> PlainTextHolder("Quit Habit toolkit")
                    Goal.FOCUS -> PlainTextHolder("Focus toolkit")
                    else -> error("Unsupported toolkit goalId: $goal")
                }
                val description: TextHolder = when (goal) {
                    Goal.SLEEP -> ResourceHolder(2131821361)
                    Goal.STRESS -> ResourceHolder(2131821363)
                    Goal.ANXIETY -> ResourceHolder(2131821362)
                    Goal.EAT_WELL -> PlainTextHolder("Your Eat Well toolkit is personalized to you. We\u2019ve selected these exercises to support your needs.")
                    Goal.QUIT_VAPING -> PlainTextHolder("Your quit vaping toolkit is personalized to you. Our exercises have been designed to help you overcome your cravings.")
                    Goal.QUIT_HABIT -> PlainTextHolder("Your quit any habit toolkit is personalized to you. Our exercises have been designed to help you overcome your cravings.")
                    Goal.FOCUS -> PlainTextHolder("Your improve focus toolkit is personalized to you. Our exercises have been designed to help you achieve deep focus and flow.")
                    else -> error("Unsupported toolkit goalId: $goal")
                }
                currentState.copy(
                    goal = goal,
                    title = title,
                    description = description,
                    exercises = if (exercises.isNotEmpty()) {
                        stateMapper.exerciseMapper.map(exercises).toImmutableList()
                    } else {
                        currentState.exercises
                    },
                )
            }
            else -> {
                val currentState = first as GuideInProgressWarningViewState
                // Both progress and goal are nullable, and the guide is only built when both are
                // present.
                val progress = second as EvvoFenProgress?
                val goal = third as Goal?
                val stateMapper = (receiver as GuideInProgressWarningViewModel).stateMapper
                if (progress != null && goal != null) {
                    val evvoFen = progress.evvoFen
                    val content = evvoFen.content
                    // Only the first two content types are handled, and any other ordinal throws.
                    // The second type's title takes the goal's display name and the guide length
                    // in whole days. For example, a duration of 14 days passes 14.
                    val title = when (content.type.ordinal) {
                        0 -> ResourceHolder(2131820615, content.title)
                        1 -> ResourceHolder(
                            2131820616,
                            stateMapper.goalNameMapper.map(goal),
                            content.duration.toLong(DurationUnit.DAYS),
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val description = when (content.type.ordinal) {
                        0 -> ResourceHolder(2131820613)
                        1 -> ResourceHolder(2131820614)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The icon is looked up in the guide catalog by the guide id taken from the
                    // progress.
                    val icon = stateMapper.guideCatalog.get(evvoFen.guideId).icon
                    currentState.copy(
                        guide = GuideInProgressWarningState(title, description, icon, evvoFen.progress),
                    )
                } else {
                    // When progress or goal is missing, no guide is shown. The state instead
                    // carries an event that navigates to the change-goal disclaimer.
                    currentState.copy(event = GuideInProgressWarningEvent.NavigateToChangeGoalDisclaimer)
                }
            }
        }
    }
}
