/*
 * Chooses where the player entry point navigates. collect reads the first-session-completed flag
 * once, builds an event from that flag and the route's exercise id, and stores it through
 * updateState with the rest of the state unchanged.
 */
package player.navigation

import app.alarms.sync.SessionsCompletedStore
import com.zalvara.reverihealth.feature.player.presentation.entry.viewmodel.PlayerEntryPointViewModel
import speech.ViewEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class PlayerEntryPointStateCollector(
    private val viewModel: PlayerEntryPointViewModel,
    private val route: PlayerEntryPointRoute
) {
    suspend fun collect() {
        // A missing key counts as false.
        val flagFlow = viewModel.sessionsCompletedStore.dataStore.data.map { it[SessionsCompletedStore.firstSessionCompletedKey] as Boolean? ?: false }
        val isFlagEnabled = flagFlow.first()
        val state = viewModel.stateFlow.value

        val d = route.destination
        // Breathing exercises, or any exercise while the flag is set, open the player directly
        val viewEvent: ViewEvent =
            if (!isFlagEnabled && !setOf("cyclicSighing", "boxBreathing").contains(d.exerciseId)) {
                // Reached only with the flag unset and an exercise id outside the set; flag false
                // with boxBreathing opens the player instead.
                NavigateToSolleVik(d.exerciseId, d.variantId, d.isInteractive, d.isInvite, d.isOnboarding, d.isGetStarted)
            } else {
                NavigateToExercisePlayer(d.exerciseId, d.variantId, d.isInteractive, d.isInvite, d.isOnboarding, d.isGetStarted)
            }
        viewModel.updateState(state.copy(viewEvent = viewEvent))
    }
}
