/*
 * Treats the view model's titleFlow as a playback-ended signal. When it emits true, this runs
 * introToHypnosisCompletedUseCase, stops the player and sets a close-screen view event.
 */
package app.events5

import com.zalvara.reverihealth.feature.player.presentation.simpleplayer.viewmodel.SimpleAudioPlayerViewModel
import kotlinx.coroutines.flow.collectLatest
import logging.Logger2

internal class ObserveEndedFlow(private val viewModel: SimpleAudioPlayerViewModel) {

    suspend operator fun invoke() {
        viewModel.titleFlow.collectLatest { playbackEnded ->
            if (playbackEnded) {
                Logger2.d("Simple Audio player playback ended.")
                viewModel.introToHypnosisCompletedUseCase()
                viewModel.playerController.stop()
                val currentState = viewModel.state.value
                // Copies the current state so that only viewEvent changes. A false value leaves
                // the state untouched.
                viewModel.setState(currentState.copy(viewEvent = CloseSimplePlayerScreen))
            }
        }
    }
}
