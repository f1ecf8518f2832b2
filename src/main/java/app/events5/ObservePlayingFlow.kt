/*
 * Copies each Boolean from positionFlow into playerControls.isPlaying of the view model's state,
 * leaving every other field unchanged.
 */
package app.events5

import com.zalvara.reverihealth.feature.player.presentation.simpleplayer.viewmodel.SimpleAudioPlayerViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ObservePlayingFlow(private val viewModel: SimpleAudioPlayerViewModel) {

    suspend operator fun invoke() {
        viewModel.positionFlow.collectLatest {
            // The state is read fresh for each value, so earlier updates are kept.
            val currentState = viewModel.state.value
            viewModel.setState(
                currentState.copy(playerControls = currentState.playerControls.copy(isPlaying = it))
            )
        }
    }
}
