package app.share

import app.compose.ComposableLambdas
import list.MainNavDestinationList

/**
 * stats is always present, while viewEvent may be null.
 */
data class ShareSessionStatsState(
    val stats: MainNavDestinationList,
    val viewEvent: ComposableLambdas?,
)
