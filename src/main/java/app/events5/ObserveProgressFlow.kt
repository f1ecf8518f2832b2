/*
 * Copies each value from durationFlow into playerControls.progress of the view model's state,
 * leaving every other field unchanged.
 */
package app.events5

import com.zalvara.reverihealth.feature.player.presentation.simpleplayer.viewmodel.SimpleAudioPlayerViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ObserveProgressFlow(private val viewModel: SimpleAudioPlayerViewModel) {

    suspend operator fun invoke() {
        viewModel.durationFlow.collectLatest {
            // The state is read fresh for each value, so the copy starts from the latest state.
            val currentState = viewModel.state.value
            viewModel.setState(
                currentState.copy(playerControls = currentState.playerControls.copy(progress = it))
            )
        }
    }
}
