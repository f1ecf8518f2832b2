package player2

import app.exercise.model.Assessment
import app.exercise.model.GarsaRaResult
import app.holder.ResourceHolder
import com.zalvara.reverihealth.R
import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel
import kotlin.time.Duration.Companion.seconds
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Shows each status of the session runner on the scaffold: the player while audio plays or is
 * paused, the question while one awaits its answer, and at the end the assessment's result, the
 * hypnotizability test's result screen, or the end screen.
 */
class SegmentStateCollector(private val viewModel: GarneTorViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val state = viewModel.state.value
        // Once the audio has finished, playing, pausing or a question restarts the night-background reset.
        if (state.hasAudioFinished && (value is Playing || value is Paused || value is AwaitingAnswer)) {
            viewModel.job?.cancel()
            viewModel.job = viewModel.viewModelScope.launch { resetStateContinuation(viewModel) }
        }
        val newState = when (value) {
            is Playing -> state.copy(screen = Player.INSTANCE, keepScreenOn = true)
            is Paused -> state.copy(screen = Player.INSTANCE, keepScreenOn = false)
            is AwaitingAnswer -> state.copy(screen = QuestionScreen(value.question), keepScreenOn = true)
            is Completed -> completedState(state, value)
            else -> return
        }
        viewModel.updateState(newState)
    }

    private fun completedState(state: GarneTorState, completed: Completed): GarneTorState {
        val sessionId = viewModel.sessionRunner.playerSessionDelegate.resultId
        val finished = state.copy(hasAudioFinished = true, keepScreenOn = false, sessionId = sessionId)
        val destination = viewModel.destination
        return when (val result = completed.sessionCompletionData) {
            is Assessment -> finished.copy(
                assessment = result,
                screen = ResultScreen(
                    ResourceHolder(R.string.session_completed_title),
                    ResourceHolder(if (result.isImproved) R.string.session_completed_message_completed else R.string.session_completed_message_ended),
                    null,
                    viewModel.stateHandler.mapAssessmentToResultScreen.mapExerciseIdToListBgResource(destination.exerciseId),
                    5.seconds,
                ),
            )
            is GarsaRaResult -> finished.copy(viewEvent = NavigateToGarsaRaResult(result.result, destination.isInvite, destination.isOnboarding))
            // With no result there is nothing to show before the end.
            else -> finished.copy(screen = if (destination.isOnboarding) OnboardingEnd.INSTANCE else EndScreen(sessionId ?: ""))
        }
    }
}
