/*
 * Tracks an exercise completion when player state enters the end screen, pairing the state's
 * session with the destination's exercise. View actions are ignored.
 */
package ixvobex

import app.navigation5.PlayerDestination
import exercisecompletion.ExerciseCompletedUseCase
import player2.EndScreen
import player2.GarneTorState
import player2.ViewAction
import viewmodel.base.ViewStateListener

class ExerciseCompletedAnalyticsListener(
    private val exerciseCompletedUseCase: ExerciseCompletedUseCase,
    private val destination: PlayerDestination,
) : ViewStateListener<ViewAction, GarneTorState> {
    override fun onAction(action: ViewAction, oldState: GarneTorState) {
        // No action
    }

    override fun onStateChanged(state: GarneTorState, oldState: GarneTorState) {
        // Comparing with the old screen keeps later updates that stay on the end screen from
        // tracking again.
        if(state.screen is EndScreen && oldState.screen != state.screen) {
            exerciseCompletedUseCase.trackCompleted(
                sessionId = state.sessionId.orEmpty(),
                exerciseId = destination.exerciseId,
                isAutopilot = state.isInteractive?.not() ?: false,
            )
        }
    }
}
