/*
 * Collects the controller's guideState into an ActionCollector, suspending until the flow ends or
 * is cancelled.
 */
package app.coroutines2

import app.sync.ActionCollector
import kotlinx.coroutines.CoroutineScope

class GuideCollectLambda(private val controller: EvvoFenController) {
    suspend operator fun invoke(scope: CoroutineScope) {
        controller.guideState.collect(ActionCollector(controller, 7))
    }
}
