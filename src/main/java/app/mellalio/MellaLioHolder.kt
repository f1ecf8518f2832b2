/*
 * Keeps a destination and computes its result once, at construction, from the destination's score.
 */
package app.mellalio

import app.destinations.MellaLioDestination
import app.core.CoroutineLauncher
import app.garsara.state.HypnoWidgetResult

class MellaLioHolder(
    val destination: MellaLioDestination
) {
    val state: HypnoWidgetResult = CoroutineLauncher.resultForScore(destination.score)
}
