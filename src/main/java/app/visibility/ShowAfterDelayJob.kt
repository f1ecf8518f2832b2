/*
 * Suspends for 1000 ms, then sets the shared visibility state to true.
 */
package app.visibility

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ShowAfterDelayJob(private val visibleState: MutableState<Boolean>) {
    suspend fun run() {
        delay(1000)
        visibleState.value = true
    }
}
