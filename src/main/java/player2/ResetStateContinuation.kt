package player2

import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel
import kotlin.time.Duration
import kotlinx.coroutines.delay

suspend fun resetStateContinuation(model: GarneTorViewModel) {
    val timeout: Duration = PlayerTimeouts.DEFAULT_TIMEOUT
    delay(timeout)
    // The state is read after the delay, so only showDebugInfo changes and other fields keep their
    // latest values.
    val value = model.getStateFlow().value as GarneTorState
    model.updateState(state = value.copy(showDebugInfo = true))
}
