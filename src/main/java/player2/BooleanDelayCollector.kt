package player2

import com.zalvara.reverihealth.feature.player.presentation.scaffold.viewmodel.GarneTorViewModel
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class BooleanDelayCollector(
    private val viewModel: GarneTorViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        delayAndUpdate(value as Boolean)
    }

    /**
     * The value is ignored. Every emission, true or false, waits 500 ms and then sets the
     * NavigateToEvvoFenMotivation event.
     */
    suspend fun delayAndUpdate(value: Boolean) {
        delay(500.toDuration(DurationUnit.MILLISECONDS))
        viewModel.updateState(
            viewModel.stateFlow.value.copy(
                viewEvent = NavigateToEvvoFenMotivation.INSTANCE,
            )
        )
    }
}
