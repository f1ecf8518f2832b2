package app.ui.compose3

import app.calvilin.ClaimGiftEvent
import lambdas.LambdaBase

// Event handler that ignores every event.
object UnitLambda : LambdaBase(1), Function1<ClaimGiftEvent, Unit> {
    /**
     * Returns Unit for every event, repeated ones included, with no side effects.
     */
    override operator fun invoke(claimGiftEvent: ClaimGiftEvent) {
    }
}
