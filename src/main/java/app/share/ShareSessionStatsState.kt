/*
 * Holds the immutable stats list and an optional ComposableLambdas value, which is null when
 * absent.
 */
package app.share

import app.compose.ComposableLambdas
import app.mapping.StatsListItem
import kotlinx.collections.immutable.ImmutableList

data class ShareSessionStatsState(
    val stats: ImmutableList<StatsListItem>,
    val viewEvent: ComposableLambdas?,
)
