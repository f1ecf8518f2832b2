package actions

import app.mellalio.MellaLioAction

/**
 * A handler for [MellaLioAction]s that ignores every action.
 */
internal object NoOpConsumer : (MellaLioAction) -> Unit {
  /**
   * Fits wherever a (MellaLioAction) -> Unit callback is required but actions should be dropped.
   */
  override fun invoke(action: MellaLioAction) {
    // no op
  }
}
