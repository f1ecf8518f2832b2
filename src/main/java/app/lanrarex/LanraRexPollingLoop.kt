/*
 * Polls the view model by calling syncPlayerState and then waiting 100 ms, repeating until the
 * passed scope is no longer active.
 */
package app.lanrarex

import com.zalvara.reverihealth.feature.learning.video.presentation.viewmodel.LanraRexViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class LanraRexPollingLoop(private val model: LanraRexViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            model.syncPlayerState()
            delay(100L)
        }
    }
}
