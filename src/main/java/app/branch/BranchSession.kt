/*
 * Holds the shared state for one Branch session: a scope on the given dispatcher, the initComplete
 * flag, the link flows, and the callback that fills them.
 */
package app.branch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

internal class BranchSession(
    ioDispatcher: CoroutineDispatcher,
    val analyticsHandler: BranchAnalyticsTracker
) {
    var initComplete = false
    val coroutineScope = CoroutineScope(ioDispatcher)
    val linkChannel = MutableSharedFlow<BranchLinkParams>()
    /**
     * Sharing starts eagerly with a replay of 1, so a subscriber that arrives after init still
     * gets the most recent link.
     */
    val linkFlow = linkChannel.shareIn(coroutineScope, SharingStarted.Eagerly, 1)
    val callback = BranchInitCallback(
        this
    )
}
