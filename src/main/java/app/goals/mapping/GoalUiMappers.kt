package app.goals.mapping

/**
 * Collection of all UI mappers for [SelectionGoal]. Each mapper handles a single aspect.
 *
 * @param mapSelectionGoalToName Maps to display names
 * @param mapSelectionGoalToIcon Maps to drawable resource IDs
 * @param mapGoalIdToSocialProof Maps to social proof content (may be null for some goals)
 * @param mapSelectionGoalToSelectedItemGradient Maps to gradient styling (may be null for some goals)
 */
class GoalUiMappers(
    val mapSelectionGoalToName: GoalNameMapper,
    val mapSelectionGoalToIcon: GoalIconMapper,
    val mapGoalIdToSocialProof: GoalSocialProofMapper,
    val mapSelectionGoalToSelectedItemGradient: GoalGradientMapper,
)
