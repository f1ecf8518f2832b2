package app.alarms.sync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import subscription.Subscription

/**
 * The user-property value of each subscription [source] emits: variant 16 whether the user is a
 * member (has a subscription), 17 (and any other) whether a trial is running with its renewal
 * turned off.
 */
fun SyncFlowMapper(source: Flow<Subscription?>, variant: Int): Flow<Boolean> =
    source.map { subscription ->
        when (variant) {
            16 -> subscription != null
            else -> subscription?.isValidTrialButCancelled == true
        }
    }
