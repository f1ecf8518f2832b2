package speech

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvara.reverihealth.feature.player.presentation.entry.viewmodel.PlayerEntryPointViewModel
import player.navigation.NavigateToExercisePlayer
import player.navigation.NavigateToSolleVik

/**
 * The entry gate of an exercise (player_entry/{exerciseId}?...): a progress indicator until the view
 * model decides, then the exercise's route with the entry's arguments (exerciseId, variantId,
 * isInteractive, isInvite, isOnboarding, isGetStarted): [navigateToSolleVik] or
 * [navigateToExercisePlayer] (player/{exerciseId}?...). The gate takes no actions, so the event is
 * followed once per value.
 */
@Composable
internal fun PlayerEntryPoint(
    navigateToSolleVik: (String, String?, Boolean?, Boolean, Boolean, Boolean) -> Unit,
    navigateToExercisePlayer: (String, String?, Boolean?, Boolean, Boolean, Boolean) -> Unit,
    viewModel: PlayerEntryPointViewModel,
) {
    val state by viewModel.getStateSource().collectAsState()
    LaunchedEffect(state.viewEvent) {
        when (val event = state.viewEvent) {
            is NavigateToSolleVik -> navigateToSolleVik(
                event.exerciseId, event.variantId, event.isInteractive, event.isInvite, event.isOnboarding, event.isGetStarted,
            )
            is NavigateToExercisePlayer -> navigateToExercisePlayer(
                event.exerciseId, event.variantId, event.isInteractive, event.isInvite, event.isOnboarding, event.isGetStarted,
            )
            else -> Unit
        }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
