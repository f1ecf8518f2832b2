package app.ui.compose3

import app.calvilin.ClaimGiftAction as ClaimGiftEvent
import kotlin.jvm.internal.Lambda

// Event handler that ignores every event.
object UnitLambda : Lambda<Unit>(1), Function1<ClaimGiftEvent, Unit> {
    /**
     * Returns Unit for every event, repeated ones included, with no side effects.
     */
    override operator fun invoke(claimGiftEvent: ClaimGiftEvent) {
    }
}
