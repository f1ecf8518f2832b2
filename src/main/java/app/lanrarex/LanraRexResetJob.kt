/*
 * Waits Delays.SEEK_DELAY, then hides the controls by writing back a copy of the view model's
 * state with shouldShowControls set to false.
 */
package app.lanrarex

import com.zalvara.reverihealth.feature.learning.video.presentation.viewmodel.LanraRexViewModel
import kotlinx.coroutines.delay

class LanraRexResetJob(private val model: LanraRexViewModel) {
    suspend operator fun invoke() {
        delay(Delays.SEEK_DELAY)

        // The state is read after the delay, so updates made while waiting are kept.
        val currentState = model.stateFlow.value

        model.updateState(
            currentState.copy(
                shouldShowControls = false
            )
        )
    }
}
