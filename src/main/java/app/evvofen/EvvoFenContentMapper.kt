/*
 * Turns a guide's progress into one of two view states, chosen by the plan type of the guide's
 * content. Baseline plans give a BaselineMotivationState built from the guide's status, reminder
 * flag, step counts and elapsed days. Intro guide plans give a VariantMotivationState: a header, a
 * paragraph and a day tracker built from the current day, the plan duration and the set of
 * completed day numbers. Both branches ask the content provider for the journey's icon. The class
 * is itself a function from progress to view state, so it can be passed wherever such a function
 * is expected, and invoke simply delegates to map.
 */
package app.evvofen

import app.exercise.model.BaselineLevel
import app.exercise.model.EvvoFenProgress
import com.zalvara.reverihealth.R
import app.exercise.model.SessionStatus
import app.holder.NullStringHolder
import app.holder.IntPairValue
import app.holder.ResourceHolder
import app.holder.TextHolder
import app.holder.TextHolder2
import evvofen.state.BaselineMotivationState
import evvofen.state.TrackerViewState
import evvofen.state.VariantMotivationState
import evvofen.state.ViewState
import kotlinx.collections.immutable.toImmutableSet
import kotlin.time.DurationUnit

class EvvoFenContentMapper(
    private val mapEvvoFenIdToEvvoFenViewContent: EvvoFenContentProvider
) : (EvvoFenProgress) -> ViewState {

    override fun invoke(from: EvvoFenProgress): ViewState = map(from)

    fun map(from: EvvoFenProgress): ViewState {
        val guide = from.guide

        // The when is used as the return value and has no else branch, so it must cover every
        // BaselineLevel; adding a new level fails compilation until it gets a branch here.
        return when (guide.content.planType) {
            BaselineLevel.Baseline -> {
                val icon = mapEvvoFenIdToEvvoFenViewContent.contentFor(guide.journey).toIcon()
                val status = guide.status
                val showReminder = guide.showReminder
                // Only ReadyToFinish picks a finish title, and the reminder flag chooses between
                // its active and inactive forms; every other status gets the general title.
                val title = when {
                    status == SessionStatus.ReadyToFinish && showReminder -> ResourceHolder(R.string.guided_experience_finish_goal_progress_title)
                    status == SessionStatus.ReadyToFinish && !showReminder -> ResourceHolder(R.string.guided_experience_finish_goal_progress_title_inactive)
                    else -> ResourceHolder(R.string.guided_experience_title)
                }
                val guideTitle = ResourceHolder(
                    R.string.guided_experience_name_title,
                    guide.content.getDefaultPrompt()
                )
                // Completed steps are derived as total minus remaining: stepCount 7 with
                // remainingSteps 2 passes 5 and 7 as the string arguments.
                val stepsCompleted = ResourceHolder(
                    R.string.guided_experience_steps_completed,
                    guide.stepCount - guide.remainingSteps,
                    guide.stepCount,
                )
                // With the reminder on, a fixed reminder text takes this slot; otherwise a plural
                // resource gets daysElapsed as its count, clamped so that a negative value such as
                // -1 is passed as 0.
                val daysRemaining: TextHolder2 = if (showReminder) {
                    ResourceHolder(R.string.guided_experience_need_more_sessions_daily_reminder)
                } else {
                    IntPairValue(
                        R.plurals.goal_days_remaining_label,
                        guide.daysElapsed.coerceAtLeast(0)
                    )
                }
                // Same status and reminder split as the title, but ReadyToFinish with the reminder
                // on gives no description at all (null).
                val description = when {
                    status == SessionStatus.ReadyToFinish && showReminder -> null
                    status == SessionStatus.ReadyToFinish && !showReminder -> ResourceHolder(R.string.guided_experience_finish_goal_progress_description_inactive)
                    else -> ResourceHolder(R.string.guided_experience_finish_goal_progress_description)
                }
                // Arguments are positional, so their order must match the BaselineMotivationState
                // constructor.
                BaselineMotivationState(
                    icon,
                    guide.progressFraction,
                    title,
                    guideTitle,
                    stepsCompleted,
                    daysRemaining,
                    description
                )
            }

            BaselineLevel.IntroGuide -> {
                val icon = mapEvvoFenIdToEvvoFenViewContent.contentFor(guide.journey).toIcon()
                // The guide counts as a running tracker while its status is neither ReadyToFinish
                // nor Finished; both of those statuses switch the header and paragraph to their
                // finished forms.
                val isHabitTracker = guide.status != SessionStatus.ReadyToFinish && guide.status != SessionStatus.Finished
                // The header shows currentDay + 1, so a currentDay of 0 reads as day 1, while the
                // tracker below receives the raw value.
                val headerText = if (isHabitTracker) ResourceHolder(
                    R.string.guided_experience_habit_header,
                    guide.currentDay + 1,
                ) else ResourceHolder(R.string.guided_experience_finished_habit_header)
                // These completed day numbers serve twice: their count picks the finished
                // paragraph, and the set itself is handed to the tracker.
                val congratulatoryMessages = from.completedDayNumbers
                // The paragraph has four cases: running tracker, finished with tasks left and
                // fewer than 3 completed days, finished with tasks left and at least 3 days, and
                // all tasks done. Journeys not listed in the journey-based cases get
                // NullStringHolder.NULL.
                val paragraph = if (isHabitTracker) {
                    when (guide.journey) {
                        EvvoFenJourneyType.SLEEP -> TextHolder("We're proud of you. You've completed the recommended steps to help you with your sleep. Keep it up.")
                        EvvoFenJourneyType.STRESS -> TextHolder("We're proud of you. You've completed the recommended steps to help you reduce your stress. Keep it up.")
                        EvvoFenJourneyType.QUIT_SMOKING -> TextHolder("We're proud of you. You've completed the recommended steps to help you quit smoking. Keep it up.")
                        EvvoFenJourneyType.IMPROVE_FOCUS -> TextHolder("We're proud of you. You've completed the recommended steps to help you improve your focus. Keep it up.")
                        EvvoFenJourneyType.QUIT_VAPING -> TextHolder("We're proud of you. You've completed the recommended steps to help you quit vaping. Keep it up.")
                        EvvoFenJourneyType.EAT_WELL -> TextHolder("We're proud of you. You've completed the recommended steps to help you eating better. Keep it up.")
                        EvvoFenJourneyType.HABIT_BREAK -> TextHolder("We're proud of you. You've completed the recommended steps to help you quit a bad habit. Keep it up.")
                        else -> NullStringHolder.NULL
                    }
                } else if (!guide.allTasksDone && congratulatoryMessages.size < 3) {
                    // One shared resource message, whatever the journey; for example 2 completed
                    // days lands here, while 3 moves on to the journey texts below.
                    ResourceHolder(R.string.guided_experience_personalized_message_process_tasks)
                } else if (!guide.allTasksDone) {
                    // Reached when tasks remain but at least 3 days are completed.
                    when (guide.journey) {
                        EvvoFenJourneyType.SLEEP -> TextHolder("Well done, you completed a lot of the recommended steps to get you back to a better nights sleep. Your goal is well within reach, let's get you there together.")
                        EvvoFenJourneyType.STRESS -> TextHolder("Well done, you completed a lot of the recommended steps to help you reduce your stress. Your goal is well within reach, let's get you there together.")
                        EvvoFenJourneyType.QUIT_SMOKING -> TextHolder("Well done, you completed a lot of the recommended steps to help you towards a smoke-free life. Your goal is well within reach, let's get you there together.")
                        EvvoFenJourneyType.IMPROVE_FOCUS -> TextHolder("Well done, you completed a lot of the recommended steps to help you towards improving your focus. Your goal is well within reach, let's get you there together.")
                        EvvoFenJourneyType.QUIT_VAPING -> TextHolder("Well done, you completed a lot of the recommended steps to help you towards a vaping-free life. Your goal is well within reach, let's get you there together.")
                        EvvoFenJourneyType.EAT_WELL -> TextHolder("Well done! You\u2019ve completed the first steps of your personalized Eat Well plan. Every step is a step to a healthier life. Come back tomorrow to unlock next steps.")
                        EvvoFenJourneyType.HABIT_BREAK -> TextHolder("Well done, you completed a lot of the recommended steps to help you towards quitting your bad habit. Your goal is well within reach, let's get you there together.")
                        else -> NullStringHolder.NULL
                    }
                } else {
                    // Reached only when allTasksDone is true, whatever the number of completed
                    // days.
                    when (guide.journey) {
                        EvvoFenJourneyType.SLEEP -> TextHolder("Well done. You've completed your 7 day plan. We're proud of you! This is the first step to better sleep habits. You're now ready to put your great work into more consistent practice.")
                        EvvoFenJourneyType.STRESS -> TextHolder("Well done. You've completed your 7 day plan. We're proud of you! This is the first step to reduce your stress. You're now ready to put your great work into more consistent practice.")
                        EvvoFenJourneyType.QUIT_SMOKING -> TextHolder("Well done! You've completed the recommended steps of your personalized Quit Smoking plan. Every step is a step to a healthier life. Come back tomorrow to unlock next steps towards a smoke-free life.")
                        EvvoFenJourneyType.IMPROVE_FOCUS -> TextHolder("Well done! You've completed the recommended steps of your personalized Improve Focus plan. Every step is a step to a more productive life.")
                        EvvoFenJourneyType.QUIT_VAPING -> TextHolder("Well done! You've completed the recommended steps of your personalized Quit Vaping plan. Every step is a step to a healthier life.")
                        EvvoFenJourneyType.EAT_WELL -> TextHolder("Well done! You\u2019ve completed the all our recommended steps of your personalized Eat Well plan. You are building a healthier mindset and life. Keep up your hard work. ")
                        EvvoFenJourneyType.HABIT_BREAK -> TextHolder("Well done! You've completed the recommended steps of your personalized Quit Any Habit plan. Every step is a step to a healthier life. Come back tomorrow to unlock next steps towards quitting your bad habit.")
                        else -> NullStringHolder.NULL
                    }
                }
                // The duration is converted to whole days, truncating any remainder (7 days 12
                // hours gives 7), and that total feeds both the tracker length and the tracker
                // text; currentDay fills two separate constructor slots.
                val trackerData = TrackerViewState(
                    guide.content.duration.toLong(DurationUnit.DAYS).toInt(),
                    ResourceHolder(
                        R.string.guided_experience_tracker_text,
                        guide.currentDay + 1,
                        guide.content.duration.toLong(DurationUnit.DAYS).toInt(),
                    ),
                    guide.currentDay,
                    guide.currentDay,
                    congratulatoryMessages.toImmutableSet()
                )
                // The icon is looked up the same way as in the baseline branch.
                VariantMotivationState(icon, headerText, paragraph, trackerData)
            }
        }
    }
}
