package usecasewrapper

import app.flows.EvvoFenCoordinator
import exercisecompletion.ExerciseCompletedUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The exercise completion use case over the guide's coordinator: a finished session completes the
 * matching open task of the user's guide, in the app scope so that leaving the player does not
 * cancel it. Without a guide in progress nothing happens.
 */
class UseCaseWrapper(private val coordinator: EvvoFenCoordinator) : ExerciseCompletedUseCase {
    override fun trackCompleted(sessionId: String, exerciseId: String, isAutopilot: Boolean) {
        coordinator.appScope.launch {
            val progress = coordinator.evvoFenProgressFlow.observe().first() ?: return@launch
            coordinator.completeExercise(progress, sessionId, exerciseId, !isAutopilot)
        }
    }
}
