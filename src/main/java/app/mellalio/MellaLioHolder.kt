package app.mellalio

import app.destinations.MellaLioDestination
import launcher.CoroutineLauncher
import screens.ScreenContent

class MellaLioHolder(
    val destination: MellaLioDestination
) {
    /**
     * Set once when the holder is built and never recomputed afterward.
     */
    val state: ScreenContent = CoroutineLauncher.contentFor(destination.score)
}
