/*
 * Builds the home screen state from loaded goal, exercise, reminder, subscription and get-started
 * data. toHomeState copies the previous state and overwrites only the data-derived fields. It maps
 * each goal exercise through toGoalItem, then appends the two fixed breathing entries held as
 * fields.
 */
package app.home.navigation

import app.R
import app.exercise.model.Goal
import app.exercise.model.IxvoBex
import app.exercise.model.SessionStatus
import app.exercise2.Exercise
import app.goal.GoalTitleMapper
import app.holder.ResourceHolder
import app.player.config.HomeGoalItem
import dalvirix.GetStartedGuideItem
import dalvirix.GetStartedGuideView
import kotlinx.collections.immutable.toImmutableList
import subscription.ActiveState

class HomeSectionsFactory(
    private val mapGoalIdToHomeSectionTitle: GoalTitleMapper
) {
    var isInitialized: Boolean = false

    /**
     * Fixed entry appended after every goal's practices. Its bell stays hidden, and a click sends
     * BreathingItemAction rather than an exercise id.
     */
    private val breathingItem =
        HomeGoalItem(
            goalId = "breathing_item",
            goalTitle = ResourceHolder(R.string.breathe_breathing_exercise_title),
            goalSmallDescription = ResourceHolder(R.string.breathe_breathing_exercise_description),
            isBellVisible = false,
            clickAction = BreathingItemAction,
            backgroundImageRes = R.drawable.breathing_apple,
        )

    /**
     * Second fixed entry, always placed last in goalItems, right after breathingItem.
     */
    private val quickReliefItem =
        HomeGoalItem(
            goalId = "quick_relief_item",
            goalTitle = ResourceHolder(R.string.breathe_quick_relief_exercise_title),
            goalSmallDescription = ResourceHolder(R.string.breathe_quick_relief_exercise_description),
            isBellVisible = false,
            clickAction = QuickReliefItemAction,
            backgroundImageRes = R.drawable.breathing_lavender,
        )

    /**
     * The home state for the latest data: the goal section (the goal's practices, then breathing
     * and quick relief), the get-started list, the what's-new badge, the trial banner and the
     * subscription status. Fields the screen's actions set are kept from [state].
     */
    fun toHomeState(
        state: HomeState,
        goal: Goal?,
        goalExercises: List<Exercise>,
        subscriptionStatus: ActiveState,
        isWhatsNewAvailable: Boolean,
        getStartedItems: List<GetStartedGuideItem>,
        reminders: List<IxvoBex>,
        isTrialBannerDismissed: Boolean,
    ): HomeState {
        // True only when some item is a GetStartedGuideView whose session status is NotStarted. An
        // empty list, or one holding only other item kinds, yields false and so HomeView.Baseline.
        val isIntroGuideNotStarted = getStartedItems.any { it is GetStartedGuideView && it.state.status == SessionStatus.NotStarted }
        // copy keeps the gifting, what's-new sheet, notification prompt and viewEvent fields from
        // the previous state. With two goal exercises, goalItems has four entries: both practices
        // in order, then breathing, then quick relief. With none, it still has the two fixed
        // items.
        return state.copy(
            homeView = if (isIntroGuideNotStarted) HomeView.IntroGuideNotStarted else HomeView.Baseline,
            goalTitle = GoalTitleMapper.toTitle(goal),
            goalItems = (goalExercises.map { exercise -> toGoalItem(exercise, reminders) } + breathingItem + quickReliefItem).toImmutableList(),
            isWhatsNewBadgeVisible = isWhatsNewAvailable,
            getStartedItems = getStartedItems.toImmutableList(),
            shouldShowTrialBanner = !isTrialBannerDismissed,
            subscriptionStatus = subscriptionStatus,
        )
    }

    /**
     * A goal practice entry; its bell shows when the exercise has a reminder.
     */
    fun toGoalItem(exercise: Exercise, reminders: List<IxvoBex>): HomeGoalItem =
        HomeGoalItem(
            goalId = exercise.id,
            goalTitle = exercise.title,
            goalSmallDescription = exercise.description,
            isBellVisible = reminders.any { it.exerciseId == exercise.id },
            clickAction = ExerciseItemClick(exercise.id),
            backgroundImageRes = R.drawable.bg_practice_breathing,
        )
}
