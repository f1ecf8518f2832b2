/*
 * Warning state: an optional view state and an optional event.
 */
package app.goalchange.event

import app.compose.ComposableLambdas

data class GuideInProgressWarningState(
    val viewState: GuideInProgressWarningViewState?,
    val viewEvent: ComposableLambdas?
)
