package player2

import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

suspend fun resetStateContinuation(model: GarneTorViewModel) {
    val timeout: Duration = 6.seconds
    delay(timeout)
    // The state is read after the delay, so only isNightBackgroundVisible changes and other fields keep their
    // latest values.
    val value = model.stateFlow.value
    model.updateState(value.copy(isNightBackgroundVisible = true))
}
