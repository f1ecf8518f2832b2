/*
 * Submits a chosen goal through the view model's repositories, and the destination's origin
 * decides which repository gets the call.
 */
package app.goal.origin

import app.exercise.model.Goal
import app.exercise.model.GoalCategories
import com.zalvara.reverihealth.feature.goal.presentation.select.viewmodel.SelectGoalViewModel

class SubmitSelectedGoalLambda(
    private val model: SelectGoalViewModel,
    private val goalId: Goal
) {

    suspend operator fun invoke() {
        with(model) {
            // In onboarding, a goal outside GoalCategories.Any is only recorded with onboarding,
            // and the early return skips the change below.
            if (destination.origin == GoalSelectOrigin.Onboarding && goalId !in GoalCategories.Any) {
                onboardingRepository.selectGoal(goalId)
                return
            }
            // Passes the reason's value, or null when there is no reason; any other origin does
            // nothing.
            if (destination.origin == GoalSelectOrigin.ChangeGoal) {
                goalsRepository.changeGoal(goalId, destination.changeReason?.value)
            }
        }
    }

}
