package app.home.navigation

import app.goal.GoalTitleMapper
import app.guided.content.ExperienceViewStateMapper
import app.holder.ResourceHolder
import app.player.config.HomeGoalItem
import verify.state.VerifyEmailStateHolder

class HomeSectionsFactory(
    private val mapExerciseToExerciseItem: VerifyEmailStateHolder,
    private val mapEvvoFenProgressToEvvoFenBannerState: ExperienceViewStateMapper,
    private val mapGoalIdToHomeSectionTitle: GoalTitleMapper
) {
    var isInitialized: Boolean = false

    /**
     * Fixed breathing entry built once per factory instance. It has a literal goalId, no bell, and
     * BreathingItemAction as its click.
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
     * Same shape as the breathing entry, with its own literal goalId, texts, image and
     * QuickReliefItemAction.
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

}
