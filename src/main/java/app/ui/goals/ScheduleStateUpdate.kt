package app.ui.goals

import com.zalvara.reverihealth.feature.exercise.presentation.detail.viewmodel.ExerciseDetailViewModel

// Toggles the goal: adds it when removed, otherwise removes it, then publishes the new goal state.
suspend fun ExerciseDetailViewModel.updateScheduleState() = _uiState.value.run {
    val exerciseId = this@updateScheduleState.exerciseId
    // Any state other than Removed takes the remove branch.
    when (this.goalState) {
        GraphRunnerImpl.Removed -> {
            goalsRepository.addGoal(exerciseId)
            // Copies the current _uiState.value, not the snapshot taken before the repository
            // call.
            updateState(_uiState.value.copy(goalState = GraphRunnerImpl.Added))
        }

        else -> {
            goalsRepository.removeGoal(exerciseId)
            updateState(_uiState.value.copy(goalState = GraphRunnerImpl.Removed))
        }
    }
}
