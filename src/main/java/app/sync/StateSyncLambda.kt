/*
 * A suspend block that keeps a caller-owned list in step with hover, focus and press events by
 * passing them to an ActionCollector.
 */
package app.sync

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.CoroutineScope

// Collects the interactions of [receiver] into [state].
class StateSyncLambda(
    val receiver: InteractionSource,
    val state: MutableList<Interaction>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Type 0 selects the collector's interaction-tracking branch. collect suspends until the
        // flow ends or the coroutine is cancelled.
        receiver.interactions.collect(ActionCollector(state, 0))
    }
}
