package app.ui.goals

import com.zalvara.reverihealth.feature.exercise.presentation.detail.viewmodel.ExerciseDetailViewModel
import exercisedetail.ExerciseGoalStatus as GraphRunnerImpl

// Toggles the goal: adds it when removed, otherwise removes it, then publishes the new goal state.
suspend fun ExerciseDetailViewModel.updateScheduleState() = stateFlow.value.run {
    val exerciseId = this@updateScheduleState.exerciseId
    // Any state other than Removed takes the remove branch.
    when (this.goalState) {
        GraphRunnerImpl.Removed -> {
            goalsRepository.addGoal(exerciseId)
            // Copies the current stateFlow.value, not the snapshot taken before the repository
            // call.
            updateState(stateFlow.value.copy(goalState = GraphRunnerImpl.Added))
        }

        else -> {
            goalsRepository.removeGoal(exerciseId)
            updateState(stateFlow.value.copy(goalState = GraphRunnerImpl.Removed))
        }
    }
}
